package content.items;

/**
 * Search row for an "action" or "study" hit (view type 3). The flattener sets showHeader when the
 * row's section (its course title) differs from the row before.
 */
public final class ActionItem extends ContentItem {
    public final String actionId;
    public final String actionTitle;
    public final String chapterId;
    public final String chapterTitle;
    public final String companyId;
    public final String courseId;
    public final String userId;
    public final String text;
    public final long timestamp;
    public final String section;
    public final boolean currentCourse;
    public final boolean subscribed;
    public final boolean active;
    public final String dueDate;
    public boolean showHeader;

    public ActionItem(String actionId, String actionTitle, String chapterId, String chapterTitle, String companyId, String courseId,
                      String userId, String text, long timestamp, String courseTitle, boolean currentCourse, boolean subscribed,
                      boolean active, String dueDate) {
        this.actionId = actionId;
        this.actionTitle = actionTitle;
        this.chapterId = chapterId;
        this.chapterTitle = chapterTitle;
        this.companyId = companyId;
        this.courseId = courseId;
        this.userId = userId;
        this.text = text;
        this.timestamp = timestamp;
        this.section = courseTitle;
        this.currentCourse = currentCourse;
        this.subscribed = subscribed;
        this.active = active;
        this.dueDate = dueDate;
    }

    @Override
    public int getLayoutResId() {
        return 3;
    }
}
