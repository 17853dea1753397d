/*
 * List row for one feed entry, built from fifteen display values. id, sessionId and chapterId are
 * all copies of subtitle, and type is assigned later from outside. equals and hashCode cover only
 * the fifteen constructor values, so two items that differ only in type compare equal.
 */
package app.model;

import com.mivetor.app.presentation.main.CourseTag;

import java.util.Objects;

public final class FeedItem extends ListRow {
    public final int position;
    /**
     * title can be reassigned, yet it feeds equals and hashCode. Changing it while the item is in
     * a HashSet, or is a HashMap key, leaves the item in the wrong bucket.
     */
    public String title;
    public final String subtitle;
    public final int progress;
    public final int total;
    public final int count;
    public final int rank;
    public final boolean locked;
    public final boolean completed;
    public final boolean bookmarked;
    public final boolean favorite;
    public final String imageUrl;
    public final CourseTag status;
    public final boolean hidden;
    public final int sortOrder;
    // The subtitle holds the session's chapter id: the drawer opens a session by it, and its content
    // is loaded by it (its title is rendered).
    public final String id;
    public final String sessionId;
    public final String chapterId;
    // The chapter's type ("streak", ...), set by the mapper that knows it.
    public String type;

    public FeedItem(int position, String title, String subtitle, int progress, int total, int count, int rank, boolean locked, boolean completed, boolean bookmarked, boolean favorite, String imageUrl, CourseTag status, boolean hidden, int sortOrder) {
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.total = total;
        this.count = count;
        this.rank = rank;
        this.locked = locked;
        this.completed = completed;
        this.bookmarked = bookmarked;
        this.favorite = favorite;
        this.imageUrl = imageUrl;
        this.status = status;
        this.hidden = hidden;
        this.sortOrder = sortOrder;
        this.id = subtitle;
        this.sessionId = subtitle;
        this.chapterId = subtitle;
    }

    @Override
    public final int getLayoutResId() {
        // Every feed item reports 0 here, while IdListItem reports 25.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison rules out other row types. FeedItem is final, so no subclass can
        // reach this point.
        if (obj == null || FeedItem.class != obj.getClass()) {
            return false;
        }
        FeedItem feedItem = (FeedItem) obj;
        // The primitive fields are compared before the strings. id, sessionId and chapterId need
        // no check because each one equals subtitle.
        if (this.position != feedItem.position || this.progress != feedItem.progress || this.total != feedItem.total || this.count != feedItem.count || this.rank != feedItem.rank || this.locked != feedItem.locked || this.completed != feedItem.completed || this.bookmarked != feedItem.bookmarked || this.favorite != feedItem.favorite || this.hidden != feedItem.hidden || this.sortOrder != feedItem.sortOrder || !Objects.equals(this.title, feedItem.title) || !Objects.equals(this.subtitle, feedItem.subtitle) || !Objects.equals(this.imageUrl, feedItem.imageUrl)) {
            return false;
        }
        CourseTag courseTag = this.status;
        CourseTag courseTag2 = feedItem.status;
        // status counts as equal when both sides are null.
        return courseTag != null ? courseTag.equals(courseTag2) : courseTag2 == null;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in a different order from equals, with imageUrl before count; equal
        // items still get equal hashes. Int products wrap on overflow. With position 2 and every
        // other field zero, false or null, the value runs 62, 1922, 59582, 1847042, 57258302, and
        // it passes the int range two lines later.
        int result = this.position * 31;
        result = (result + Objects.hashCode(this.title)) * 31;
        result = (((result + Objects.hashCode(this.subtitle)) * 31 + this.progress) * 31 + this.total) * 31;
        result = (result + Objects.hashCode(this.imageUrl)) * 31 + this.count;
        result = result * 31 + this.rank;
        result = result * 31 + (this.locked ? 1 : 0);
        result = result * 31 + (this.completed ? 1 : 0);
        result = result * 31 + (this.bookmarked ? 1 : 0);
        result = result * 31 + (this.favorite ? 1 : 0);
        result = result * 31 + (this.hidden ? 1 : 0);
        result = (result * 31 + this.sortOrder) * 31;
        // A null status adds -1 rather than an ordinal, which keeps it apart from the first
        // constant's 0.
        return result + (this.status != null ? this.status.ordinal() : -1);
    }
}
