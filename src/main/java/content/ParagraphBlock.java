/*
 * Editable paragraph block with layout id 0 whose markup ends any non-empty text with a newline.
 */
package content;

import android.text.TextUtils;

public final class ParagraphBlock extends EditableBlock {
    public String text;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final String toMarkup() {
        String current = this.text;
        // Example: "Hi" becomes "Hi\n", "Hi\n" is returned as is, and null or "" pass through
        // unchanged.
        if (!TextUtils.isEmpty(current) && !current.endsWith("\n")) {
            return new StringBuilder().append(this.text).append("\n").toString();
        }
        return this.text;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
    }
}
