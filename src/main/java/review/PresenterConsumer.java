/*
 * Passes the results and errors of the session presenter's streams to its view, and does nothing
 * once the view is null. The kind fixed at construction picks the path. Kind 1 casts every value
 * to a Throwable. Any other kind sorts the value by its runtime type into a review status, a list
 * of blocks, or the end of loading.
 */
package review;

import app.course.enroll.ManualReviewState;
import app.util.ApiException;
import app.view.dialog.ThemedDialog;
import content.Block;
import sessionpresenter.SessionPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The session presenter's generic result (kind 0) and error (kind 1) consumers.
 */
public final class PresenterConsumer implements Consumer {
    public final SessionPresenter presenter;
    public final int kind;

    public PresenterConsumer(SessionPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        SessionPresenter.SessionView view = presenter.view;
        if (view == null) {
            return;
        }
        if (kind == 1) {
            Throwable error = (Throwable) obj;
            if (error instanceof ApiException) {
                view.showError((ApiException) error);
            } else {
                view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
            }
            return;
        }
        if (obj instanceof ManualReviewState) {
            // NONE is matched by identity and hides the status instead of showing it.
            if (obj == ManualReviewState.NONE) {
                view.hideStatus();
            } else {
                view.showStatus((ManualReviewState) obj);
            }
        } else if (obj instanceof List && (((List) obj).isEmpty() || ((List) obj).get(0) instanceof Block)) {
            view.showItems((List<Block>) obj);
        } else {
            view.hideLoading();
        }
    }
}
