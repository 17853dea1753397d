/*
 * Immutable content entry for a menu section, holding a code, four nullable strings, a position,
 * two flags and a timestamp. It always reports layout id 0. equals and hashCode compare all nine
 * fields, so entries are equal only when every field matches, with two null strings counting as a
 * match.
 */
package app.menu;

import java.util.Objects;

public final class ContentItem extends MenuSection {
    public final int code;
    public final int position;
    public final boolean pinned;
    public final boolean expanded;
    public final long timestamp;
    public final String title;
    public final String body;
    public final String author;
    public final String source;

    public ContentItem(int code, String title,
                       String body, String author,
                       String source, int position,
                       boolean pinned, long timestamp,
                       boolean expanded) {
        this.code = code;
        this.title = title;
        this.body = body;
        this.author = author;
        this.source = source;
        this.position = position;
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.expanded = expanded;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContentItem other = (ContentItem) obj;
        // Primitive fields are compared before strings; the order changes only how soon a mismatch
        // returns, not the result.
        if (code != other.code) return false;
        if (position != other.position) return false;
        if (pinned != other.pinned) return false;
        if (timestamp != other.timestamp) return false;
        if (expanded != other.expanded) return false;
        if (!Objects.equals(title, other.title)) return false;
        if (!Objects.equals(author, other.author)) return false;
        if (!Objects.equals(source, other.source)) return false;
        return Objects.equals(body, other.body);
    }

    @Override
    public int hashCode() {
        // Starts from code and folds the other eight fields with 31, strings as 0 when null.
        int result = code;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (author != null ? author.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (pinned ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        // Mixes the high and low halves of the long, e.g. timestamp 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }
}
