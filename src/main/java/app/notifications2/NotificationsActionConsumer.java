/*
 * Consumer for NotificationsPresenter whose action code decides what it does with the value. Code
 * 0 marks the view refreshing when a subscription starts, 1 shows a notification list, 2 logs and
 * shows an error, and any other code shows the loading state.
 */
package app.notifications2;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import events2.Logger2;

import java.util.List;

import io.reactivex.disposables.Disposable;

public final class NotificationsActionConsumer implements Consumer {
    public final int action;
    public final NotificationsPresenter presenter;

    public NotificationsActionConsumer(NotificationsPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        int action = this.action;
        NotificationsPresenter presenter = this.presenter;
        switch (action) {
            case 0:
                // The Disposable is ignored; only the fact that the subscription started matters.
                Disposable disposable = (Disposable) o;
                NotificationsPresenter.NotificationsView notificationsView = presenter.notificationsView;
                notificationsView.setRefreshing(true);
                return;
            case 1:
                List list = (List) o;
                presenter.notificationsView.showNotifications(list);
                return;
            case 2:
                Throwable e = (Throwable) o;
                NotificationsPresenter.NotificationsView notificationsView2 = presenter.notificationsView;
                // An error that arrives with no view attached is dropped without being logged.
                if (notificationsView2 != null) {
                    Logger2.c(String.format("Error happened %s", e.getMessage()));
                    presenter.notificationsView.showException(e, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                }
                return;
            // Any code other than 0 to 2, such as the presenter's code 3, shows loading.
            default:
                NotificationsPresenter.NotificationsView notificationsView3 = presenter.notificationsView;
                notificationsView3.showLoading();
                return;
        }
    }
}
