/*
 * Holds seven nullable display strings and reports id 5. The class is not final: ContactItem
 * extends it and overrides the id, equals and hashCode. The exact class check in equals keeps a
 * plain LabelItem from ever equalling a subclass instance.
 */
package app.items;

import java.util.Objects;

public class LabelItem extends Item {
    public final String title;
    public final String subtitle;
    public final String body;
    public final String footer;
    public final String caption;
    public final String hint;
    public final String label;

    /**
     * Any argument may be null; equals and hashCode both handle nulls.
     */
    public LabelItem(String title,
                     String subtitle,
                     String body,
                     String footer,
                     String caption,
                     String hint,
                     String label) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.caption = caption;
        this.hint = hint;
        this.label = label;
    }

    @Override
    public int getLayoutResId() {
        return 5;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass instead of instanceof keeps equality symmetric: ContactItem's instanceof check
        // rejects plain labels, so labels must reject contacts too.
        if (obj == null || getClass() != obj.getClass()) return false;
        final LabelItem other = (LabelItem) obj;
        if (!Objects.equals(title, other.title)) return false;
        if (!Objects.equals(subtitle, other.subtitle)) return false;
        if (!Objects.equals(body, other.body)) return false;
        if (!Objects.equals(footer, other.footer)) return false;
        if (!Objects.equals(label, other.label)) return false;
        if (!Objects.equals(hint, other.hint)) return false;
        return Objects.equals(caption, other.caption);
    }

    @Override
    public int hashCode() {
        // Folds all seven strings with multiplier 31, null as 0, matching the fields equals
        // compares.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (footer != null ? footer.hashCode() : 0);
        result = 31 * result + (caption != null ? caption.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}
