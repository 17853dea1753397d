/*
 * Lesson row with a checked state, laid out with id 2, that extends LessonItem's equality with the
 * checked flag. On construction it copies the course title and company name into badgeText and
 * groupName.
 */
package feed;

import java.util.Objects;

public final class ToggleItem extends LessonItem {
    public boolean checked;
    // The notification group row's second text (the course it is about) and its group label.
    public String badgeText;
    public String groupName;

    @Override
    public final int getLayoutResId() {
        return 2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // checked is compared only after super.equals agrees. badgeText and groupName play no
        // part, so changing them keeps two items equal.
        if (!(obj instanceof ToggleItem) || !super.equals(obj) || this.checked != ((ToggleItem) obj).checked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(super.hashCode()), Boolean.valueOf(this.checked));
    }

    public ToggleItem(String id, String courseId, String chapterId, String title, long timestamp, String type, int position, String text, String subtitle, String imageUrl, String iconUrl, String author, String category, String summary, String note, boolean enabled, String action, String status, String extra) {
        super(id, courseId, chapterId, title, timestamp, type, position, text, subtitle, imageUrl, iconUrl, author, category, summary, note, enabled, action, status, extra);
        // Copied once, after the LessonItem constructor has run; later reassignment of courseTitle
        // or companyName does not reach these fields.
        this.badgeText = this.courseTitle;
        this.groupName = this.companyName;
    }
}
