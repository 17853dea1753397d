/*
 * List row for a content entry: an id, title, description, image URL, position, count, locked,
 * completed and hidden flags, a key and an order. It picks its layout id from the three flags.
 * equals and hashCode use every field except order, so rows that differ only in order are treated
 * as equal. title is the one mutable field, so changing it while the item sits in a hash-based
 * collection changes its hash.
 */
package app.item;

import java.util.Objects;

public final class ContentItem extends ViewTypeItem {
    public final int id;
    public String title;
    public final String description;
    public final String imageUrl;
    public final int position;
    public final int count;
    public final boolean locked;
    public final boolean completed;
    public final String key;
    public final boolean hidden;
    public final int order;

    public ContentItem(int id, String title, String description, String imageUrl, int position, int count, boolean locked, boolean completed, String key, boolean hidden, int order) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.position = position;
        this.count = count;
        this.locked = locked;
        this.completed = completed;
        this.key = key;
        this.hidden = hidden;
        this.order = order;
    }

    @Override
    public final int getLayoutResId() {
        // Layout 1 is used only when the item is unlocked, not completed and not hidden. Any flag
        // set gives 4; for example, completed=true with the others false yields 4.
        return !this.locked && !this.completed && !this.hidden ? 1 : 4;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            Class otherClass = o.getClass();
            // Exact class comparison; null was already rejected above, and the class is final, so
            // this matches instanceof.
            if (ContentItem.class == otherClass) {
                ContentItem contentItem = (ContentItem) o;
                // The primitive fields are compared first, then the strings.
                if (this.id != contentItem.id) {
                    return false;
                } else if (this.position != contentItem.position) {
                    return false;
                } else if (this.count != contentItem.count) {
                    return false;
                } else if (this.locked != contentItem.locked) {
                    return false;
                } else if (this.completed != contentItem.completed) {
                    return false;
                } else if (this.hidden != contentItem.hidden) {
                    return false;
                } else if (!Objects.equals(this.title, contentItem.title)) {
                    return false;
                } else if (!Objects.equals(this.description, contentItem.description)) {
                    return false;
                } else if (!Objects.equals(this.imageUrl, contentItem.imageUrl)) {
                    return false;
                } else {
                    // order is never compared, so it has no effect on equality.
                    return Objects.equals(this.key, contentItem.key);
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold into the hash in the order id, title, description, imageUrl, position,
        // count, key, then the three flags. A null string contributes 0, and the running value is
        // multiplied by 31 between fields.
        int result = this.id * 31;
        String title = this.title;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        result = (((result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31 + this.position) * 31 + this.count) * 31;
        String key = this.key;
        // Each boolean adds 1 when true and 0 when false. order is left out, which matches equals.
        return (((result + (key != null ? key.hashCode() : 0)) * 31 + (this.locked ? 1 : 0)) * 31 + (this.completed ? 1 : 0)) * 31 + (this.hidden ? 1 : 0);
    }
}
