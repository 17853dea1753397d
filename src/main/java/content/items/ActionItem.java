package content.items;

import com.mivetor.app.models.api.SearchSource;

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
    // What the search row shows: the action's title, its session's title and number (the session
    // line is shown when the hit names a session), the user-action keyword and the content type.
    public final String title;
    public final String sessionTitle;
    public final boolean visible;
    public String actionType;
    public String type;
    public int order;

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
        this.title = actionTitle;
        this.sessionTitle = chapterTitle;
        this.visible = chapterId != null;
    }

    /** Takes the user action, content type and session number from the hit's source. */
    public void setSource(SearchSource source) {
        this.actionType = source.getUserAction();
        this.type = source.getContentType();
        this.order = (int) source.getChapterOrder();
    }

    @Override
    public int getLayoutResId() {
        return 3;
    }
}
