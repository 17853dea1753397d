/*
 * Runs one of several drawer and home actions on the DrawerActivity, picked by the integer code
 * fixed at construction, so one Runnable class can be posted for each case. The codes lead to
 * syncing user data, opening the pricing page, opening or closing the drawer, hiding the badge,
 * stopping the refresh spinner, or logging out through the presenter. Code 3 only reads a constant
 * and has no visible effect.
 */
package com.mivetor.app.view.home;

import app.presentation.explore.SubjectHolder;

import app.util.IntentUtils;

import app.home.MainPresenter;

import app.apollo.retry.SyncManager;

/**
 * Deferred drawer work keyed by an action code; codes 1, 2 and 5 share one branch, and any code
 * not listed logs out everywhere.
 */
public final class DrawerActionRunnable implements Runnable {
    public final int action;
    public final DrawerActivity activity;
    @Override
    public final void run() {
        // The default label sits between the cases, but Java still matches the listed codes first,
        // so only codes outside 0 to 9 reach it; for example, 11 or -1 both call logout(true).
        switch (this.action) {
            case 0: {
                final MainPresenter presenter = this.activity.mainPresenter;
                // When the sync state reports connected, the program sync is reset and started
                // again before the user data sync is subscribed and the subject is notified.
                // Otherwise only the retry view is shown and nothing is subscribed.
                if (presenter.syncService.stateRepository.connected) {
                    final SyncManager programService = presenter.programService;
                    programService.reset();
                    programService.start();
                    // The subscription is added to the presenter's disposables, so it can be
                    // disposed together with the presenter's other subscriptions.
                    presenter.disposables.add(programService.syncUserData(presenter.preferences.getUserId(), false).subscribe(presenter.resultHandler, presenter.errorHandler));
                    final Object object = new Object();
                    SubjectHolder.subject.onNext(object);
                    presenter.mainView.showProgress();
                }
                else {
                    presenter.mainView.showRetry();
                }
                break;
            }
            case 3: {
                final int n2 = DrawerActivity.DEFAULT_ZERO;
                this.activity.getClass();
                break;
            }
            case 4: {
                final int n3 = DrawerActivity.DEFAULT_ZERO;
                this.activity.getClass();
                IntentUtils.openUrl(this.activity, "https://www.app-maker.example/pricing?utm_source=android&utm_medium=share&utm_campaign=levelup");
                break;
            }
            case 7: {
                this.activity.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START);
                break;
            }
            case 8: {
                this.activity.drawerLayout.closeDrawers();
                break;
            }
            case 9: {
                // "Log out here" (DrawerActivity.hideBadge): this device's session ends.
                this.activity.mainPresenter.logout(false);
                break;
            }
            default: {
                // Code 10, "log out everywhere": every session of the user ends.
                this.activity.mainPresenter.logout(true);
                break;
            }
            case 6: {
                this.activity.hideBadge();
                break;
            }
            case 1:
            case 2:
            case 5: {
                this.activity.pullRefreshLayout.setRefreshing(false);
                break;
            }
        }
    }
    public DrawerActionRunnable(final DrawerActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }
}
