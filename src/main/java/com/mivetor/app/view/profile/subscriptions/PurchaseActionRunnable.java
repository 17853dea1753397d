/*
 * Carries out a dialog's chosen action for the one subscription id held in value. Kind 0 sends a
 * cancel mutation for the current user through the activity's presenter, tracked in the
 * presenter's composite. Any other kind opens the Play Store subscriptions page for that id.
 */
package com.mivetor.app.view.profile.subscriptions;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.net.Uri;

import actions.ResponseConsumer;
import app.dispatch.ObservableUtils;
import app.forms.TransformFunction;
import app.graphql.CancelPurchaseSubscriptionMutation;
import helpers.ViewInflater;
import app.feed.BillingPlanLabels;
import app.journey.presenter2.MessagePresenter;
import app.journey.presenter2.ResultDispatcher;
import app.adapters.CourseRepository;
import app.util.IntentUtils;


public final class PurchaseActionRunnable implements Runnable {

    /**
     * activity.presenter is read only when run executes, so the runnable must run after onCreate
     * has set it.
     */
    public final ManagePurchaseActivity activity;

    public final String value;

    public final int kind;

    public PurchaseActionRunnable(ManagePurchaseActivity activity, String value, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.value = value;
    }

    @Override public final void run() {
        switch (kind) {

            case 0: {
                // Cancel the subscription
                MessagePresenter presenter = activity.presenter;
                CompositeDisposable disposables = presenter.disposables;
                BillingPlanLabels interactor = presenter.interactor;
                String userId = interactor.appRepository.getUserId();
                CourseRepository repository = interactor.localStore;
                CancelPurchaseSubscriptionMutation.Builder builder =
                        new CancelPurchaseSubscriptionMutation.Builder();
                builder.subscriptionId = value;
                builder.userId = userId;
                // Both checks throw a NullPointerException on the calling thread before any
                // request is made. A null id or user id therefore never reaches failureConsumer.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(value, "subscriptionId == null");
                com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.userId, "userId == null");
                CancelPurchaseSubscriptionMutation mutation =
                        new CancelPurchaseSubscriptionMutation(builder.subscriptionId, builder.userId);
                Observable response = ViewInflater.unwrapResponse(19,
                        ViewInflater.toObservable(repository.apiClient.mutate(mutation)));
                // The mutation is subscribed on the repository's executor. The unwrapped response
                // passes through a ResponseConsumer map and a side-effect hook before reaching
                // cancelConsumer.
                Observable request = response.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor))
                        .map(new ResponseConsumer(25)).doOnNext(new ResponseConsumer(4));
                // doOnTerminate runs its hook on success and on error alike, so that
                // ResultDispatcher acts whichever way the cancel ends.
                disposables.add(ObservableUtils.applyScheduler(presenter.scheduler, request)
                        .doOnSubscribe(new ResultDispatcher(presenter, 6))
                        .doOnTerminate(new ResultDispatcher(presenter, 1))
                        .subscribe(presenter.cancelConsumer, presenter.failureConsumer));
                return;
            }

            default: {
                // Open the subscription in the Play Store
                String url = String.format(
                        "https://play.google.com/store/account/subscriptions?sku=%s&package=%s", value,
                        activity.getPackageName());
                IntentUtils.startIntentSafely(activity, new Intent("android.intent.action.VIEW", Uri.parse(url)));
                return;
            }
        }
    }
}
