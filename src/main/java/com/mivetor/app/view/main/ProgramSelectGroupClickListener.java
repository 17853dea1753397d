/*
 * Click handler for the group selection dialog, picked by an int set at construction. Id 0
 * dismisses the dialog. Any other id reads network availability once, then subscribes to the
 * presenter's filterSubject. Each value goes to a CallbackDispatcher built with code 6, the
 * presenter and that online flag, and errors go to the presenter's errorHandler.
 */
package com.mivetor.app.view.main;

import android.view.View;

import com.mivetor.app.presentation.main.ProgramOptionsPresenter;

import app.presentation.explore.CallbackDispatcher;
import app.util.NetworkUtils;

public final class ProgramSelectGroupClickListener implements View.OnClickListener {
    public final int id;
    public final ProgramSelectGroupDialogFragment fragment;
    private io.reactivex.disposables.Disposable subscription;

    public ProgramSelectGroupClickListener(ProgramSelectGroupDialogFragment programSelectGroupDialogFragment, int i) {
        this.id = i;
        this.fragment = programSelectGroupDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ProgramSelectGroupDialogFragment programSelectGroupDialogFragment = this.fragment;
                int i = ProgramSelectGroupDialogFragment.DEFAULT_FLAGS;
                programSelectGroupDialogFragment.dismiss();
                return;
            default:
                ProgramSelectGroupDialogFragment programSelectGroupDialogFragment2 = this.fragment;
                ProgramOptionsPresenter programOptionsPresenter = programSelectGroupDialogFragment2.presenter;
                // Online state is sampled at click time and stays fixed for the life of this
                // subscription.
                boolean isOnline = NetworkUtils.isNetworkAvailable(programSelectGroupDialogFragment2.getContext());
                app.config.RealmQueryScheduler queryScheduler = app.config.RealmQueryScheduler.instance;
                io.reactivex.functions.BiPredicate<Object, Object> sharedInstance = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
                // Disposing the previous subscription first keeps at most one live stream per
                // listener when the button is clicked again.
                if (this.subscription != null) {
                    this.subscription.dispose();
                }
                // With LATEST backpressure, a slow consumer sees only the most recent filter value
                // instead of a queue of them.
                this.subscription = app.scheduling.ScheduleHelper.applyScheduler(programOptionsPresenter.filterSubject.toFlowable(io.reactivex.BackpressureStrategy.LATEST), 7, programOptionsPresenter.scheduler).subscribe(new CallbackDispatcher(6, programOptionsPresenter, isOnline), programOptionsPresenter.errorHandler);
                // Adding it to the presenter's disposables lets the presenter dispose it along
                // with its other streams.
                programOptionsPresenter.disposables.add(this.subscription);
                return;
        }
    }
}
