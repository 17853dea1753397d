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
