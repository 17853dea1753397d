/*
 * Four reward-screen callbacks share one consumer, picked by kind: 0 handles a save result, 1
 * reports success, 2 shows an error in the edit-dialog style, and any other kind shows progress
 * when a subscription starts. All of them act through the presenter's view field.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public final class BaseRewardConsumer implements Consumer {
    public final int kind;
    public final BaseRewardPresenter presenter;

    public BaseRewardConsumer(BaseRewardPresenter baseRewardPresenter, int i) {
        this.kind = i;
        this.presenter = baseRewardPresenter;
    }

    @Override
    public final void accept(Object obj) {
        BaseRewardPresenter baseRewardPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // The save result must be a Boolean; it is unboxed, so a null value would throw.
                baseRewardPresenter.view.setSaved((Boolean) obj);
                baseRewardPresenter.view.setSaveEnabled(false);
                // Form validation is subscribed again after the save button has been turned off.
                baseRewardPresenter.refresh();
                return;
            case 1:
                baseRewardPresenter.view.showSuccess();
                return;
            case 2:
                baseRewardPresenter.view.showException((Throwable) obj, ThemedDialog.DialogStyle.EDIT_DIALOG);
                return;
            default:
                Subscription subscription = (Subscription) obj;
                baseRewardPresenter.view.showProgress();
                return;
        }
    }
}
