/*
 * Consumer and Action callbacks for EditRewardPresenter2, picked by kind. As a Consumer, kind 0
 * replaces the presenter's selectedItems with an emitted list, kinds 1 and 2 show loading or
 * progress when a Flowable subscription starts, and any other kind tracks an in-app message
 * creation. As an Action, kind 0 hides loading and any other kind hides progress.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

import java.util.HashMap;
import java.util.List;

public final class InAppMessageHandler implements Consumer, Action {
    public final int kind;
    public final EditRewardPresenter2 presenter;

    public InAppMessageHandler(EditRewardPresenter2 inAppRewardPresenter, int i) {
        this.kind = i;
        this.presenter = inAppRewardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        EditRewardPresenter2 inAppRewardPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // clear followed by addAll keeps the same list object and leaves only the new
                // items in it, in the order given.
                inAppRewardPresenter.selectedItems.clear();
                inAppRewardPresenter.selectedItems.addAll(list);
                return;
            case 1:
                Subscription subscription = (Subscription) obj;
                // Kind 1 shows the loading state and kind 2 the progress state, each when a
                // Flowable subscription starts.
                inAppRewardPresenter.rewardView.showLoading();
                return;
            case 2:
                Subscription subscription2 = (Subscription) obj;
                inAppRewardPresenter.rewardView.showProgress();
                return;
            default:
                String courseId = inAppRewardPresenter.actionModel.getCourseId();
                String actionId = inAppRewardPresenter.actionModel.getActionId();
                HashMap hashMap = new HashMap();
                hashMap.put("programId", courseId);
                hashMap.put("actionId", actionId);
                // Sent from InAppRewardMapper after a new in-app reward is created, with the
                // course id as programId.
                inAppRewardPresenter.appRepository.trackWithProperties("In-App Message Created", hashMap);
                return;
        }
    }

    @Override
    public final void run() {
        EditRewardPresenter2 inAppRewardPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // Kind 0 hides loading; every other kind hides progress.
                inAppRewardPresenter.rewardView.hideLoading();
                return;
            default:
                inAppRewardPresenter.rewardView.hideProgress();
                return;
        }
    }
}
