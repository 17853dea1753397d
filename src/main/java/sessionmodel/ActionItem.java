package sessionmodel;

import com.mivetor.app.models.realm.Action;

import content.MultiBlock;

/**
 * One action row of the session list, with what the session screen needs to open the action's
 * screen: its ids, content type and urls, and the flags the action screens read.
 */
public class ActionItem extends MultiBlock {
    public String contentType;
    public String contentUrl;
    public String contentUrlOrg;
    public boolean contentUrlOrgEnabled;
    public String contentUrl720p;
    public String audioUrl;
    public String certificateUrl;
    public String userAction;
    public String alternateText;
    public String linkContentType;
    public boolean completedByReminder;
    public long reminder;
    public boolean singleChoice;
    public boolean mcPoolingEnabled;
    public boolean denyContentCopy;
    public boolean wallDisabled;
    public boolean retriesBlocked;
    public boolean assessmentDisabled;
    public int interactionTime;
    public int order;

    public ActionItem() {
    }

    /**
     * Copies what the session screen opens an action with from the stored action; the row's kind
     * is the content type, so the row picks its layout as the other blocks do.
     */
    public ActionItem(Action action, String companyId, String courseId, String chapterId, String userId) {
        this.companyId = companyId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.userId = userId;
        this.actionId = action.getActionId();
        this.summary = action.getActionId();
        this.title = action.getTitle();
        // The rows read these: an open step's row its label, a done step's row detail, extra and index.
        this.label = action.getTitle();
        this.detail = action.getTitle();
        this.extra = action.getUserAction();
        this.index = action.getInteractionTime();
        this.description = action.getDescription();
        this.kind = action.getContentType();
        this.contentType = action.getContentType();
        this.contentUrl = action.getContentUrl();
        this.contentUrlOrg = action.getContentUrlOrg();
        this.contentUrlOrgEnabled = action.isContentUrlOrgEnabled();
        this.contentUrl720p = action.getContentUrl720p();
        this.audioUrl = action.getAudioUrl();
        this.userAction = action.getUserAction();
        this.alternateText = action.getContentUrlAlt();
        this.linkContentType = action.getLinkMimeType();
        this.singleChoice = action.isSingleChoice();
        this.mcPoolingEnabled = action.isMcPoolingEnabled();
        this.interactionTime = action.getInteractionTime();
        this.order = action.getOrder();
        this.position = action.getOrder();
        this.tag = com.mivetor.app.presentation.main.CourseTag.NONE;
        this.viewState = com.mivetor.app.presentation.main.CourseTag.NONE;
    }
}
