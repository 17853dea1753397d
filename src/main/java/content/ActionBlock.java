package content;

import app.util.StringUtils;

/**
 * A note the user wrote on an action: the action it belongs to (ids, titles, content urls and
 * flags the action screen opens with) and the note's html. Stored inside the program's notes as an
 * action note tag.
 */
public final class ActionBlock extends EditableBlock {
    public String kind;
    public String html;
    public String chapterTitle;
    public String actionTitle;
    public String title;
    public String companyId;
    public String courseId;
    public String chapterId;
    public String actionId;
    public String userId;
    public String userAction;
    public String contentUrl;
    public String contentUrl720p;
    public String contentUrlOrg;
    public boolean contentUrlOrgEnabled;
    public String audioUrl;
    public boolean singleChoice;
    public boolean completedByReminder;
    public long reminder;
    public boolean showContent;

    /** The note markup the block was read from. */
    public String placeholder;

    /**
     * In the order NoteEntryCombiner passes them: the subscription's company and course, the
     * action and its chapter (the ids of the note tag), the user, the action's title, user action,
     * reminder state and content urls; hideContent is set for a completed assessment the program
     * hides; then the note's chapter title, its html, the tag it came from and the action's type.
     */
    public ActionBlock(String companyId, String courseId, String actionId, String chapterId, String userId,
            String actionTitle, String userAction, boolean completedByReminder, String contentUrl,
            String contentUrlOrg, boolean contentUrlOrgEnabled, boolean hideContent, long reminder,
            String audioUrl, boolean singleChoice, String contentUrl720p, String title, String chapterTitle,
            String html, String placeholder, String kind) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.actionId = actionId;
        this.chapterId = chapterId;
        this.userId = userId;
        this.actionTitle = actionTitle;
        this.userAction = userAction;
        this.completedByReminder = completedByReminder;
        this.contentUrl = contentUrl;
        this.contentUrlOrg = contentUrlOrg;
        this.contentUrlOrgEnabled = contentUrlOrgEnabled;
        this.showContent = !hideContent;
        this.reminder = reminder;
        this.audioUrl = audioUrl;
        this.singleChoice = singleChoice;
        this.contentUrl720p = contentUrl720p;
        this.title = title;
        this.chapterTitle = chapterTitle;
        this.html = html;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }

    @Override
    public final String toMarkup() {
        return "{{action:notes:" + this.chapterId + ":" + this.actionId + ":" + StringUtils.sanitize(this.html) + "}}";
    }

    @Override
    public final void setText(String text) {
        this.html = text;
    }
}
