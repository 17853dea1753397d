/*
 * Carries one chapter search hit: its learning path, course, chapter and company ids and the
 * course's subscription, active and due state, fixed at construction.
 */
package content.items;

/** Search row for a "chapter" hit (view type 4). */
public final class ChapterItem2 extends ContentItem {
    public final String learningPathId;
    public final String courseId;
    public final String chapterId;
    public final String companyId;
    public final String courseTitle;
    public final boolean currentCourse;
    public final boolean subscribed;
    public final boolean active;
    public final String dueDate;
    // The chapter's (session's) title the row shows.
    public String title;

    /**
     * Does not set title, so it stays null until a caller assigns it.
     */
    public ChapterItem2(String learningPathId, String courseId, String chapterId, String companyId, String courseTitle,
                        boolean currentCourse, boolean subscribed, boolean active, String dueDate) {
        this.learningPathId = learningPathId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.companyId = companyId;
        this.courseTitle = courseTitle;
        this.currentCourse = currentCourse;
        this.subscribed = subscribed;
        this.active = active;
        this.dueDate = dueDate;
    }

    @Override
    public int getLayoutResId() {
        // Layout code 4 sets this row apart from headers (2), action rows (3) and notes rows (6).
        return 4;
    }
}
