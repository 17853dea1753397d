/*
 * Handles the events of RightPanelPresenter's program-list sync, with the action number picking
 * the step: showing and hiding loading, delivering the list, recovering from an error, or applying
 * the sort state.
 */
package com.mivetor.app.presentation.main;

import android.util.Log;

import com.mivetor.app.view.home.fragments.ProgramsFragment;

import java.util.List;

import events2.Logger2;
import app.util.LogUtils;

public final class LeftPanelConsumer implements io.reactivex.functions.Consumer {

    public final int action;

    public final RightPanelPresenter presenter;

    public LeftPanelConsumer(RightPanelPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object leftPanelSubscription) {
        RightPanelPresenter presenter = this.presenter;
        // Actions 0 and 1 and the default cast the view to ProgramsFragment, so they need that
        // concrete view attached. Actions 2 and 3 use only the declared view type.
        switch (action) {
            case 0:
                ((ProgramsFragment) presenter.view).showLoading();
                return;
            case 1:
                ((ProgramsFragment) presenter.view).hideLoading();
                return;
            case 2: {
                List items = (List) leftPanelSubscription;
                Logger2.debug(String.format("Loaded #left items %d for subscription %s", Integer.valueOf(items.size()),
                        null));
                presenter.view.showSubscriptions(items);
                return;
            }
            case 3: {
                Throwable error = (Throwable) leftPanelSubscription;
                LogUtils.logIfNotEmpty("MainLeftSync", Log.getStackTraceString(error));
                // Drop the failed sync and start it again
                io.reactivex.internal.subscribers.LambdaSubscriber disposable = presenter.disposable;
                // Cancelling the stored subscriber and clearing the field lets the null check in
                // onViewReady pass, so a fresh sync chain is built. Without the reset, onViewReady
                // would skip the restart.
                io.reactivex.internal.subscriptions.SubscriptionHelper.cancel(disposable);
                presenter.disposable = null;
                presenter.onViewReady();
                return;
            }
            // Receives each ProgramSortOption from sortSubject, starting with its current value
            // when the subscription is made.
            default:
                ((ProgramsFragment) presenter.view).updateSortState((ProgramSortOption) leftPanelSubscription);
                return;
        }
    }
}
