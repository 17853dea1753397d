/*
 * Bundles one record's identity, text, flags, media references and timestamps into a single item.
 * Most fields are final and fixed by the constructor, but status, summary, detail, extra,
 * reference, revision, priority, level, selected, flagged and active are public and can be
 * reassigned later. The layout id is derived from status and active alone, while equals and
 * hashCode span every field except hidden and selected. Reassigning status or active therefore
 * changes the chosen layout, and reassigning any mutable field other than selected changes
 * equality and the hash.
 */
package app.items;

import android.text.TextUtils;

import java.util.Objects;

public final class RecordItem extends Item {
    public final String identifier;
    public final String label;
    public final String notes;

    public final int count;

    public final String owner;
    public final boolean locked;
    public final String category;
    public final String tag;
    public final String group;

    public final boolean shared;
    public final boolean archived;

    public final String thumbnail;
    public final String icon;
    public final String image;
    public final String description;
    public final long createdAt;
    public final boolean synced;

    /**
     * The non-final fields among these may be reassigned after construction; an instance held in a
     * hash-based collection must be taken out before changing any of them but selected, since its
     * hash would move.
     */
    public long revision;
    public String status;
    public String detail;
    public String extra;
    public String reference;
    public String summary;
    public int    priority;
    public int    level;
    /**
     * Never set by the constructor, so it starts false, and it is left out of equals and hashCode.
     */
    public boolean selected;
    public boolean flagged;
    public boolean active;
    public final String color;

    /**
     * Set by the constructor but ignored by equals and hashCode, so two records differing only
     * here are equal.
     */
    public final boolean hidden;

    /**
     * Twenty-nine positional parameters in an order unlike the field declarations, with long runs
     * of Strings and booleans, so a swapped argument still compiles; match call sites to this
     * exact order.
     */
    public RecordItem(String identifier, int count,
                      String label, String summary,
                      String detail, String owner,
                      boolean locked, int priority,
                      boolean flagged, int level,
                      String category, String tag,
                      String group, long createdAt,
                      boolean active, String color,
                      String extra, String icon, String image,
                      String thumbnail, String description,
                      String notes, boolean shared, boolean archived,
                      String status, String reference, boolean hidden, boolean synced,
                      long revision) {
        this.identifier     = identifier;
        this.count          = count;
        this.summary        = summary;
        this.label          = label;
        this.detail         = detail;
        this.owner          = owner;
        this.locked         = locked;
        this.priority       = priority;
        this.flagged        = flagged;
        this.level          = level;
        this.category       = category;
        this.tag            = tag;
        this.group          = group;
        this.createdAt      = createdAt;
        this.active         = active;
        this.color          = color;
        this.icon           = icon;
        this.image          = image;
        this.thumbnail      = thumbnail;
        this.description    = description;
        this.notes          = notes;
        this.shared         = shared;
        this.archived       = archived;
        this.status         = status;
        this.reference      = reference;
        this.extra          = extra;
        this.hidden         = hidden;
        this.synced         = synced;
        this.revision       = revision;
    }

    @Override
    public int getLayoutResId() {
        final String status = this.status;
        // TextUtils.isEmpty is true for null or an empty string. Four ids result: no status gives
        // 0 when active and 1 otherwise, and any non-empty status gives 2 when active and 3
        // otherwise, e.g. status "x" with active false yields 3.
        if (TextUtils.isEmpty(status)) {
            return active ? 0 : 1;
        }
        return active ? 2 : 3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final RecordItem other = (RecordItem) obj;
        if (!Objects.equals(identifier, other.identifier)) return false;
        // Primitives and strings are interleaved; Objects.equals treats two nulls as equal and a
        // null against a non-null as unequal.
        if (count != other.count) return false;
        if (priority != other.priority) return false;
        if (locked != other.locked) return false;
        if (flagged != other.flagged) return false;
        if (level != other.level) return false;
        if (active != other.active) return false;
        if (shared != other.shared) return false;
        if (archived != other.archived) return false;
        if (!Objects.equals(label, other.label))
            return false;
        if (!Objects.equals(description, other.description)) return false;
        if (!Objects.equals(notes, other.notes)) return false;
        if (!Objects.equals(owner, other.owner)) return false;
        if (!Objects.equals(summary, other.summary)) return false;
        if (!Objects.equals(detail, other.detail)) return false;
        if (!Objects.equals(category, other.category)) return false;
        if (!Objects.equals(tag, other.tag)) return false;
        if (!Objects.equals(color, other.color)) return false;
        if (!Objects.equals(group, other.group)) return false;
        if (!Objects.equals(status, other.status)) return false;
        if (!Objects.equals(this.reference, other.reference)) return false;
        if (!Objects.equals(thumbnail, other.thumbnail)) return false;
        if (!Objects.equals(image, other.image)) return false;
        if (!Objects.equals(icon, other.icon)) return false;
        if (createdAt != other.createdAt) return false;
        if (synced != other.synced) return false;
        if (revision != other.revision) return false;
        return Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, in a different order, with null strings as 0
        // and booleans as 1 or 0.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (identifier != null ? identifier.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        result = 31 * result + count;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (summary != null ? summary.hashCode() : 0);
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        result = 31 * result + priority;
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (flagged ? 1 : 0);
        result = 31 * result + level;
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (reference != null ? reference.hashCode() : 0);
        result = 31 * result + (thumbnail != null ? thumbnail.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (shared ? 1 : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + (archived ? 1 : 0);
        result = 31 * result + (synced ? 1 : 0);
        // Folds both 32-bit halves of the long into an int, the same value Long.hashCode gives;
        // e.g. 0x100000001 becomes 0x100000001 ^ 1 = 0x100000000, whose low 32 bits are 0.
        result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
        result = 31 * result + (int) (revision ^ (revision >>> 32));
        return result;
    }
}
