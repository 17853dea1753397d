package tasks;

import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;

/**
 * The confirm action of the session editor's "delete action" dialog: deletes the action of the
 * given chapter and program through the editor (kind 2, the only kind its callers use).
 */
public final class ActionDeleteTask implements Runnable {
    public final EditSessionActivity activity;
    public final String actionId;
    public final String chapterId;
    public final String courseId;
    public final int kind;

    public ActionDeleteTask(EditSessionActivity activity, String actionId, String chapterId, String courseId, int kind) {
        this.activity = activity;
        this.actionId = actionId;
        this.chapterId = chapterId;
        this.courseId = courseId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EditSessionActivity.deleteAction(activity, actionId, chapterId, courseId);
    }
}
