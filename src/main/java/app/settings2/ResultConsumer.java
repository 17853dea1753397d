/*
 * Handles results of the settings stream for SettingsPresenter, with the mode picking the branch:
 * 0 shows a list of items, 1 logs an error and shows it in a regular dialog, and any other value
 * shows a load-error state. Every branch does nothing when the presenter has no view.
 */
package app.settings2;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import events2.Logger2;

import java.util.List;

public final class ResultConsumer implements Consumer {
    public final int mode;
    public final SettingsPresenter presenter;

    public ResultConsumer(SettingsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object val1){
        switch(this.mode){
            case 0: {
                // Mode 0 checks the view for null, like the other modes, so the items are shown
                // only when a view is attached.
                List items = (List) val1;
                SettingsPresenter.SettingsView vista = this.presenter.view;
                if (vista != null) vista.showItems(items);
                break;
            }
            case 1: {
                // Logging sits inside the view check, so an error that arrives while no view is
                // attached is neither shown nor logged.
                Throwable e = (Throwable) val1;
                SettingsPresenter.SettingsView vista = this.presenter.view;
                if (vista != null) {
                    Logger2.error(String.format("Error happened %s", e.getMessage()));
                    vista.showException(e, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                }

                break;
            }
            default: {
                // The throwable's content is not used; the view only gets a generic load error.
                Throwable unused = (Throwable) val1;
                SettingsPresenter.SettingsView vista = this.presenter.view;
                if (vista != null) vista.showLoadError();
                break;
            }
        }
    }
}
