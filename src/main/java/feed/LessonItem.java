/*
 * Holds one feed notification row. The constructor copies several arguments into more than one
 * field: id, text, action, read, companyId and courseId. The separator and line flags start false.
 * equals and hashCode use the same eight fields, so two rows that differ only in other fields
 * compare equal.
 */
package feed;

import java.util.Objects;

/**
 * A row of the activity (notification) feed. The "-" separated {@link #action} names the
 * notification's kind and target ("share-company-course-chapter-share-user", "chapter-company-
 * course-chapter", "talktoeditor-company-course-user", "private-..."); it is also read as the
 * notification key and the deep link.
 */
public abstract class LessonItem extends FeedItem {
    public final String id;
    public final String notificationId;
    public final String text;
    public final String title;
    public final String subtitle;
    public final String type;
    /** The user the notification leads to. */
    public final String userId;
    public final long timestamp;
    public final String action;
    public final String notificationKey;
    public final String deepLink;
    public final int count;
    public final String userIdMention;
    public final String companyId;
    public final String courseId;
    public final String chapterId;
    public final String actionId;
    /** The user who caused the notification. */
    public final String senderId;
    public final String userIdLiked;
    public final String imageUrl;
    /**
     * read, isRead and seen all start from the read argument but are separate mutable fields, so
     * setting one later leaves the other two unchanged.
     */
    public boolean read;
    public boolean isRead;
    public boolean seen;
    public final String organizationName;
    public final String companyName;
    public final String courseTitle;
    /** The parts a link label falls back to: company and course. */
    public final String defaultFirstPart;
    public final String defaultSecondPart;
    /**
     * These four layout flags start false because the constructor never sets them.
     */
    public boolean showSeparator;
    public boolean isLast;
    public boolean showTopLine;
    public boolean showBottomLine;

    public LessonItem(String id, String text, String type, String userId, long timestamp, String action, int count,
            String userIdMention, String companyId, String courseId, String chapterId, String actionId, String senderId,
            String userIdLiked, String imageUrl, boolean read, String organizationName, String companyName, String courseTitle) {
        this.id = id;
        // notificationId, title and subtitle are final copies of id, text and courseTitle, so they
        // always match those fields.
        this.notificationId = id;
        this.text = text;
        this.title = text;
        this.subtitle = courseTitle;
        this.type = type;
        this.userId = userId;
        this.timestamp = timestamp;
        this.action = action;
        this.notificationKey = action;
        this.deepLink = action;
        this.count = count;
        this.userIdMention = userIdMention;
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.senderId = senderId;
        this.userIdLiked = userIdLiked;
        this.imageUrl = imageUrl;
        this.read = read;
        this.isRead = read;
        this.seen = read;
        this.organizationName = organizationName;
        this.companyName = companyName;
        this.courseTitle = courseTitle;
        // The link-label fallbacks are the company and course ids, not companyName or courseTitle.
        this.defaultFirstPart = companyId;
        this.defaultSecondPart = courseId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LessonItem)) return false;
        LessonItem other = (LessonItem) obj;
        // Primitives are compared first, and Objects.equals treats two null strings as equal.
        // Because the check uses instanceof, rows of different LessonItem subclasses with the same
        // eight fields are equal.
        return timestamp == other.timestamp && read == other.read && count == other.count
                && Objects.equals(id, other.id) && Objects.equals(text, other.text) && Objects.equals(type, other.type)
                && Objects.equals(action, other.action) && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps the two consistent. Changing read
        // after an item is placed in a hash set or map changes its hash, so that set or map can no
        // longer find it.
        return Objects.hash(id, text, type, timestamp, action, count, imageUrl, read);
    }
}
