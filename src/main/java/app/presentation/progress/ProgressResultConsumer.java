/*
 * Relays the results of a progress load to ProgressPresenter.attachedView. Kind 0 passes the item
 * list to showItems, and any other kind passes an ApiException to showError. A view must be
 * attached first, because attachedView is called without a null check.
 */
package app.presentation.progress;

import app.util.ApiException;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ProgressResultConsumer implements Consumer {
    // 0: loaded items, otherwise: load error
    public final int kind;
    public final ProgressPresenter presenter;

    public ProgressResultConsumer(ProgressPresenter progressPresenter, int i) {
        this.kind = i;
        this.presenter = progressPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        ProgressPresenter progressPresenter = this.presenter;
        switch (i) {
            case 0:
                List list = (List) obj;
                progressPresenter.attachedView.showItems(list);
                return;
            default:
                // A value of any other type throws ClassCastException at this cast.
                ApiException apiException = (ApiException) obj;
                progressPresenter.getClass();
                progressPresenter.attachedView.showError(apiException);
                return;
        }
    }
}
