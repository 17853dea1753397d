package invocation.prompt;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A single option shown in the prompt dialog, with a title,
 * description and optional icon; options are equal when their keys are.
 */
public class PromptOption implements Serializable {
    public String title;
    public String description;
    public int iconRes;
    public boolean selected;
    public ArrayList<PromptOptionItem> children;
    public PromptOption parent;
    public int level;
    public int key;
    public int type;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PromptOption) {
            PromptOption promptOption = (PromptOption) obj;
            // Equality compares keys only, so options with the same key are equal whatever their
            // text.
            return key == promptOption.key;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Equality uses only the key, so the returned hash depends on the key alone; equal
        // options with different titles hash the same.
        int result = (type + 403) * 31 + iconRes;
        result = result * 31 + (selected ? 1 : 0);
        result = result * 31 + level;
        result = result * 31 + key;
        if (title != null) {
            result = result * 31 + title.hashCode();
        }
        if (description != null) {
            result = result * 31 + description.hashCode();
        }
        return key;
    }
}
