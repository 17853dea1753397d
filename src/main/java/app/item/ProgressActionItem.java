package app.item;

/**
 * An action row of the progress screen. ContentStepMapper (kind 1) fills the ids, title, summary
 * and the assessment/satisfied/reminderDue/locked flags; CallbackDispatcher relocks rows after
 * the first locked one. A locked row uses the locked layout.
 */
public final class ProgressActionItem extends ViewTypeItem {
    public String companyId;
    public String courseId;
    public String chapterId;
    public String actionId;
    public String title;
    public String summary;
    public String imageUrl;
    /** An assessment action hidden after the assessments were completed. */
    public boolean assessment;
    /** The user's study satisfies the action. */
    public boolean satisfied;
    /** The study has a reminder whose due time is still ahead. */
    public boolean reminderDue;
    /** Not satisfied, no reminder due, and the chapter is sequential. */
    public boolean locked;
    /** Read by UnfinishedFilter; no builder in the tree sets it. */
    public boolean expired;
    // Read by ProgressActionViewHolder under these names; ContentStepMapper sets satisfied and
    // assessment instead, and the deeplink fields (type, id, name, link) are set by no builder.
    public boolean completed;
    public boolean dimmed;
    public String type;
    public String id;
    public String name;
    public String link;

    @Override
    public int getLayoutResId() {
        // View types of ProgressAdapter: 0 is item_progress_action, 5 item_progress_action_locked.
        return locked ? 5 : 0;
    }
}
