/*
 * Immutable content item that holds the fields of one notification entry and reports a fixed
 * layout id. Equality and hashing cover the same eleven fields, so two instances built from equal
 * values compare equal and hash alike.
 */
package content.items;

import java.util.Objects;

public final class ContentDetailItem extends ContentItem {
    public final String title;
    public final String subtitle;
    public final String type;
    public final String imageUrl;
    public final String userId;
    public final String notificationKey;
    public final boolean read;
    public final String date;
    public final boolean pinned;
    public final boolean hidden;
    public final String message;

    /**
     * Arguments are positional, and their order differs from the field order: date comes before
     * read, and the key parameter fills notificationKey. Swapping neighbouring String arguments
     * still compiles, so callers must follow this order exactly.
     */
    public ContentDetailItem(String title, String subtitle, String type, String imageUrl, String userId, String key,
                              String date, boolean read, boolean pinned, boolean hidden, String message) {
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.imageUrl = imageUrl;
        this.userId = userId;
        this.notificationKey = key;
        this.read = read;
        this.date = date;
        this.pinned = pinned;
        this.hidden = hidden;
        this.message = message;
    }

    @Override
    public int getLayoutResId() {
        return 5;
    }

    /**
     * Booleans are compared first as a cheap early exit. Strings go through Objects.equals, so two
     * nulls are equal and a null never throws.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentDetailItem)) return false;
        ContentDetailItem other = (ContentDetailItem) obj;
        return read == other.read
                && pinned == other.pinned
                && hidden == other.hidden
                && Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle)
                && Objects.equals(type, other.type)
                && Objects.equals(userId, other.userId)
                && Objects.equals(imageUrl, other.imageUrl)
                && Objects.equals(notificationKey, other.notificationKey)
                && Objects.equals(date, other.date)
                && Objects.equals(message, other.message);
    }

    /**
     * Uses the same fields that equals compares, which keeps the two methods consistent. A field
     * added to one method must also be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                title,
                subtitle,
                type,
                userId,
                imageUrl,
                notificationKey,
                read,
                date,
                pinned,
                hidden,
                message
        );
    }
}
