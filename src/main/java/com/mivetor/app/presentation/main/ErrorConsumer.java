/*
 * Handles failures for InvitePresenter's requests; the action number chosen at construction
 * decides which view call runs.
 */
package com.mivetor.app.presentation.main;

import app.view.dialog.ThemedDialog;
import events2.Logger2;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {

    public final int action;

    public final InvitePresenter presenter;

    public ErrorConsumer(InvitePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object param1) {
        InvitePresenter presenter = this.presenter;
        // Only action 0 reads the argument, as a Throwable: it logs the message and shows the
        // error dialog. Actions 1 and 2 show the load and retry errors. Any other number, such as
        // the 3 used for invites, only hides the progress.
        switch (action) {
            case 0: {
                Throwable error = (Throwable) param1;
                Logger2.error(String.format("Error happened %s", error.getMessage()));
                presenter.view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
            }
            case 1:
                presenter.view.showLoadError();
                return;
            case 2:
                presenter.view.showRetryError();
                return;
            default:
                presenter.view.hideProgress();
                return;
        }
    }
}
