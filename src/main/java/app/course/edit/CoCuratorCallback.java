/*
 * Sends the co-curator presenter's Rx callbacks to its view, with an action id fixed at
 * construction choosing the call. As a Consumer, accept refreshes the list for ids 0, 2 and 5,
 * shows an edit-style error dialog for 1, reports invite success for 3 and removal failure for 4,
 * and reports invite failure for any other id. As an Action, run hides progress for every id. Both
 * read presenter.view40 when they fire, so a view must be attached by then.
 */
package app.course.edit;

import androidx.annotation.NonNull;

import app.view.dialog.ThemedDialog;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class CoCuratorCallback implements Consumer, Action {
    public final int actionId;
    @NonNull public final CoCuratorPresenter presenter;

    public CoCuratorCallback(@NonNull final CoCuratorPresenter p, final int actionId) {
        this.actionId = actionId;
        this.presenter = p;
    }

    @Override public void accept(@NonNull final Object entity) {
        switch (actionId) {
                //@formatter:off
                case 0 : presenter.view40.refresh();                                                        return;
                // Id 1 is the error path: the received entity must be a Throwable or the cast
                // throws.
                case 1 : presenter.view40.showException((Throwable) entity, ThemedDialog.DialogStyle.EDIT_DIALOG); return;
                case 2 : presenter.view40.refresh();                                                        return;
                case 3 : presenter.view40.showInviteSuccess();                                              return;
                case 4 : presenter.view40.showRemoveFailed();                                               return;
                case 5 : presenter.view40.refresh();                                                        return;
                default: presenter.view40.showInviteFailed();                                               return;
                //@formatter:on
        }
    }

    @Override public void run() {
        switch (actionId) {
                //@formatter:off
                case 0 :                           presenter.view40.hideProgress();          return;
                case 1 :                           presenter.view40.hideProgress();          return;
                default:                           presenter.view40.hideProgress();          return;
                //@formatter:on
        }
    }

}
