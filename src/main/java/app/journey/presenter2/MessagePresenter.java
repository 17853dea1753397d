/*
 * Presents a message list and related values: five ResultDispatcher instances, one per kind from 0
 * to 4, route stream results to the attached MessageView, and cancelConsumer shows an expiry value
 * or zero. Each of them reads messageView, which attachView sets, so the view must be attached
 * before any emission arrives.
 */
package app.journey.presenter2;

import java.util.List;

import javax.inject.Inject;

import app.feed.BillingPlanLabels;

import app.view.item.ActionItem;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.Scheduler;

public final class MessagePresenter extends BasePresenter<MessagePresenter.MessageView> {

    public interface MessageView extends BaseView {
        void showTitle(String title);
        void refresh();
        void hideProgress2();
        void showPair(String action, String submitted);
        void showMessages(List<ActionItem> entries);
        void showCount(long total);
        void showNothing();
        void showRetry();
    }

    /**
     * Kinds 0 to 4 select showMessages, showCount, showPair, showNothing and showException in
     * ResultDispatcher.accept, and each of the five can also serve as an Action that hides
     * progress.
     */
    public final ResultDispatcher itemsCallback = new ResultDispatcher(this, 0);
    public final ResultDispatcher idCallback = new ResultDispatcher(this, 1);
    public final ResultDispatcher pairCallback = new ResultDispatcher(this, 2);
    public final ResultDispatcher emptyCallback = new ResultDispatcher(this, 3);
    public final ResultDispatcher errorCallback = new ResultDispatcher(this, 4);
    public final BillingPlanLabels interactor;
    public MessageView messageView;
    /** A cancelled subscription: the view tells until when it still runs. */
    public final io.reactivex.functions.Consumer<app.fragments.PurchaseSubscription> cancelConsumer =
            purchase -> messageView.showCount(purchase.expiresAt != null ? purchase.expiresAt.longValue() : 0L);
    /**
     * Same instance as errorCallback, so a failure routed here reaches showException.
     */
    public final ResultDispatcher failureConsumer = errorCallback;

    @Inject
    public MessagePresenter(BillingPlanLabels interactor, CompositeDisposable disposables, Scheduler scheduler) {
        this.interactor = interactor;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseView view) {
        this.view = (MessageView)view;
        this.messageView = (MessageView)view;
    }

}
