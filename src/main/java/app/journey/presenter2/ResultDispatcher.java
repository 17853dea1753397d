/*
 * Routes results for MessagePresenter: accept picks one MessageView call by kind and casts its
 * argument to match, while run hides progress whatever the kind.
 */
package app.journey.presenter2;

import android.util.Pair;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import app.view.dialog.ThemedDialog;
import app.view.item.ActionItem;

public final class ResultDispatcher implements Consumer, Action {

    public final MessagePresenter presenter;
    public final int kind;

    public ResultDispatcher(MessagePresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    /**
     * Kind 0 needs a List of ActionItem, 1 a Long (unboxed, so null throws), 2 an
     * android.util.Pair of Strings and 4 a Throwable; a value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public void accept(Object param) {
        switch (kind) {
            case 0:
                presenter.messageView.showMessages((List<ActionItem>) param);
                break;
            case 1:
                presenter.messageView.showCount((Long)param);
                break;
            case 2:
                Pair<String,String> iso = (Pair) param;
                presenter.messageView.showPair(iso.first, iso.second);
                break;
            case 3:
                presenter.messageView.showNothing();
                break;
            case 4:
                presenter.messageView.showException((Throwable) param, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                break;
            // Kind 5 and any kind outside 0 to 5 ignore the value and just call refresh.
            case 5:
                presenter.messageView.refresh();
                break;
            default:
                presenter.messageView.refresh();
                break;
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                presenter.messageView.hideProgress2();
                break;
            default:
                presenter.messageView.hideProgress2();
                break;
        }
    }

}
