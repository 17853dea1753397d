/*
 * One Consumer class serves both of SearchPresenter's callbacks, chosen by kind. Kind 0 treats the
 * value as a list and shows it as history. Any other kind treats it as a Throwable, logs its
 * message and shows it in a regular dialog. Only the error branch checks that the view is
 * attached.
 */
package app.presentation.screens;

import io.reactivex.functions.Consumer;
import events2.Logger2;

import app.view.dialog.ThemedDialog;

import java.util.List;

public final class ListLoadConsumer implements Consumer {
    public final int kind;
    public final SearchPresenter presenter;

    public ListLoadConsumer(SearchPresenter searchPresenter, int kind) {
        this.kind = kind;
        this.presenter = searchPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        SearchPresenter searchPresenter = this.presenter;
        switch (kind) {
            case 0:
                List list = (List) obj;
                searchPresenter.searchView.showHistory(list);
                return;
            default:
                Throwable error = (Throwable) obj;
                SearchPresenter.SearchView2 searchView2 = searchPresenter.searchView;
                if (searchView2 != null) {
                    // %s prints "null" when the error has no message, so logging never fails on a
                    // missing message.
                    Logger2.logError(String.format("Error happened %s", new Object[]{error.getMessage()}));
                    searchPresenter.searchView.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
        }
    }
}
