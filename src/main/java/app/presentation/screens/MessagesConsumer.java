/*
 * Consumer serving MessagesPresenter's two callbacks, selected by kind. Kind 0 casts the value to
 * a list and passes it to showMessages. Other kinds cast it to a Throwable, log its message and
 * show it in a regular dialog. The list branch calls messagesView directly, while the error branch
 * first checks that it is present.
 */
package app.presentation.screens;

import io.reactivex.functions.Consumer;
import events2.Logger2;

import app.view.dialog.ThemedDialog;

import java.util.List;

public final class MessagesConsumer implements Consumer {
    public final int kind;
    public final MessagesPresenter presenter;

    public MessagesConsumer(MessagesPresenter messagesPresenter, int kind) {
        this.kind = kind;
        this.presenter = messagesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        MessagesPresenter messagesPresenter = this.presenter;
        switch (kind) {
            case 0:
                List list = (List) obj;
                messagesPresenter.messagesView.showMessages(list);
                return;
            default:
                // A non-Throwable value reaching this branch throws ClassCastException before the
                // null check.
                Throwable error = (Throwable) obj;
                MessagesPresenter.MessagesView messagesView = messagesPresenter.messagesView;
                if (messagesView != null) {
                    Logger2.logError(String.format("Error happened %s", new Object[]{error.getMessage()}));
                    messagesPresenter.messagesView.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
        }
    }
}
