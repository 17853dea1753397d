/*
 * Carries one notes search hit: the user, course and company it belongs to and the course's
 * subscription, active and due state, all fixed at construction.
 */
package content.items;

/** Search row for a "notes" hit (view type 6). */
public final class NotesItem extends ContentItem {
    public final String userId;
    public final boolean currentCourse;
    public final boolean subscribed;
    public final String courseId;
    public final String companyId;
    public final String courseTitle;
    public final String dueDate;
    public final boolean active;
    // The note's text (the hit's answer).
    public String text;

    /**
     * Leaves text unset; it stays null until a caller assigns it.
     */
    public NotesItem(String userId, boolean currentCourse, boolean subscribed, String courseId, String companyId,
                     String courseTitle, String dueDate, boolean active) {
        this.userId = userId;
        this.currentCourse = currentCourse;
        this.subscribed = subscribed;
        this.courseId = courseId;
        this.companyId = companyId;
        this.courseTitle = courseTitle;
        this.dueDate = dueDate;
        this.active = active;
    }

    @Override
    public int getLayoutResId() {
        // Layout code 6 identifies notes rows among the search row types.
        return 6;
    }
}
