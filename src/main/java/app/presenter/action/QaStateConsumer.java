/*
 * Applies the Q&A presenter's stream values according to mode. Mode 0 logs a loaded action and
 * shows it with the presenter's current answer; any other mode copies a study record's answer and
 * sharing flag into the presenter.
 */
package app.presenter.action;

import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;

import events2.Logger2;

public final class QaStateConsumer implements io.reactivex.functions.Consumer {
    public final int id;
    public final QaPresenter presenter;

    public QaStateConsumer(QaPresenter qaPresenter, int id) {
        this.id = id;
        this.presenter = qaPresenter;
    }

    @Override
    public final void accept(Object value) {
        boolean shared = true;
        int id = this.id;
        QaPresenter qaPresenter = this.presenter;
        switch (id) {
            case 0:
                ActionModel action = (ActionModel) value;
                Logger2.log(String.format("Loaded action %s in qa presenter in course %s", new Object[]{action.getActionId(), action.getCourseId()}));
                // hasReminder follows the action's completed-by-reminder flag on every load.
                qaPresenter.hasReminder = action.isCompletedByReminder();
                // The presenter's current answer is passed, so a study record handled earlier is
                // reflected in the view.
                qaPresenter.view.showQaAction(action, qaPresenter.answer, action.getDescription(), action.getNotes(), action.getCompanyId(), action.getCourseId(), action.getActionId(), action.isStudyLocked(), action.isHasNewFeedback());
                return;
            default:
                UserStudy study = (UserStudy) value;
                if (study != null) {
                    qaPresenter.answer = study.getTrimmedAnswer();
                    // sharedToGroup becomes false only when both the study and the presenter are
                    // unshared, so once true it stays true. A null study changes nothing.
                    if (!study.isShared() && !qaPresenter.sharedToGroup) {
                        shared = false;
                    }
                    qaPresenter.sharedToGroup = shared;
                    return;
                }
                return;
        }
    }
}
