/*
 * Consumer serving LinkPresenter's two callbacks, chosen by kind. Kind 0 passes a list to
 * showLinks. Any other kind logs a Throwable's message and shows it as a regular dialog. Only the
 * error path checks that linkView is set, so it silently drops errors when no view is attached.
 */
package app.presentation.screens;

import io.reactivex.functions.Consumer;
import events2.Logger2;

import app.view.dialog.ThemedDialog;

import java.util.List;

public final class SearchConsumer implements Consumer {
    public final int kind;
    public final LinkPresenter presenter;

    public SearchConsumer(LinkPresenter linkPresenter, int kind) {
        this.kind = kind;
        this.presenter = linkPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        LinkPresenter linkPresenter = this.presenter;
        switch (kind) {
            case 0:
                List list = (List) obj;
                linkPresenter.linkView.showLinks(list);
                return;
            default:
                // The value is cast before linkView is checked, so a non-Throwable fails even when
                // no view is attached.
                Throwable error = (Throwable) obj;
                LinkPresenter.LinkView linkView = linkPresenter.linkView;
                if (linkView != null) {
                    Logger2.logError(String.format("Error happened %s", new Object[]{error.getMessage()}));
                    linkPresenter.linkView.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
        }
    }
}
