/*
 * Lets one class serve as the three RxJava consumers BasePresenter needs, choosing its behavior by
 * kind and acting on the presenter it was built with.
 */
package com.mivetor.app.presentation.base;

import android.util.Pair;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.feed.RewardStore;
import app.feed.RewardTracker;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import io.reactivex.internal.subscribers.LambdaSubscriber;

public final class RewardCallback implements Consumer {
   // 0: loading failed, 1: rewards loaded, otherwise: reward result.
   public final int kind;
   public final BasePresenter presenter;

   public RewardCallback(BasePresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      BasePresenter presenter = this.presenter;
      switch (kind) {
         case 0: {
            // The error is cast but not used; the presenter's onError2 decides what a load failure
            // does.
            Throwable error = (Throwable) value;
            presenter.onError2();
            return;
         }
         case 1: {
            Pair pair = (Pair) value;
            // rewards is stored before showNextReward runs, so later refreshRewards calls reuse
            // this list.
            presenter.rewards = (List) pair.second;
            LambdaSubscriber subscription = presenter.pendingSubscription;
            // Cancelling on the first list makes a fetch deliver once. The null check covers an
            // earlier list that already cleared the subscription.
            if (subscription != null) {
               SubscriptionHelper.cancel(subscription);
               presenter.pendingSubscription = null;
            }
            presenter.showNextReward(presenter.rewards, (Boolean) pair.first);
            return;
         }
         default: {
            Pair pair = (Pair) value;
            // Needs an attached view. The pair's RewardStore.Entry and RewardTracker.Status are
            // passed straight through.
            presenter.view.showRewardResult((RewardStore.Entry) pair.first, (RewardTracker.Status) pair.second);
            return;
         }
      }
   }
}
