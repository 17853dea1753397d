/*
 * Forwards a stream value to JourneyPresenter's view by kind: 0 calls refresh, 1 hideProgress2,
 * and any other kind casts the value to a list of ContentItem for showItems, so only that last
 * case uses the value.
 */
package app.journey.presenter2;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.view.item.ContentItem;

public final class ViewActionConsumer implements Consumer {

    public final JourneyPresenter target;
    public final int kind;

    public ViewActionConsumer(JourneyPresenter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                target.journeyView.refresh();
                break;
            case 1:
                target.journeyView.hideProgress2();
                break;
            default:
                target.journeyView.showItems((List<ContentItem>) t);
                break;
        }
    }

}
