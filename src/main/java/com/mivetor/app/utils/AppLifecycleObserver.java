/*
 * Follows the app as it moves between foreground and background. On start, if the user is logged
 * in and online, it resumes syncing and fires BehaviorSignal. It then bumps a stored open counter
 * and fetches the IP address, tracking "Mivetor Opened" once that fetch succeeds. On stop it halts
 * syncing for logged-in users and cancels any fetch still pending.
 */
package com.mivetor.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.functions.Consumer;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.course.enroll.RxFunctions;
import app.dispatch.IpAddressFetcher;

import app.events.BehaviorSignal;

import app.apollo.retry.SyncManager;

@Singleton
public class AppLifecycleObserver implements LifecycleObserver {

    public final AnalyticsTracker analytics;
    public final ConnectionState connectionState;
    public final RxFunctions errorConsumer = new RxFunctions(9);
    public final PreferencesStore preferences;
    public final SessionManager sessionManager;
    public final IpAddressFetcher sessionSource;
    public final SyncManager syncScheduler;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Consumer<Object> openedSubscriber = new Consumer<Object>() {

        @Override public final void accept(Object o) {
            analytics.trackEvent("Mivetor Opened", null, null, null);
        }
    };

    @Inject public AppLifecycleObserver(SyncManager syncScheduler,
            SessionManager sessionManager, PreferencesStore preferences,
            ConnectionState connectionState, AnalyticsTracker analytics,
            IpAddressFetcher sessionSource) {
        this.syncScheduler = syncScheduler;
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.connectionState = connectionState;
        this.analytics = analytics;
        this.sessionSource = sessionSource;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (sessionManager.isLoggedIn() && connectionState.connected) {
            syncScheduler.start();
            BehaviorSignal.signal.onNext(new Object());
        }

        // The counter is read and incremented in one expression: the first start stores 1, the
        // next stores 2, and so on.
        preferences.preferences.edit()
                .putInt("appOpenedCount",
                        preferences.preferences.getInt("appOpenedCount", 0) + 1)
                .apply();

        // The open event is tracked only after the fetch succeeds; a failure goes to errorConsumer
        // and no open is recorded.
        Disposable disposable =
                sessionSource.fetchIpAddress().subscribe(openedSubscriber, errorConsumer);
        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        if (sessionManager.isLoggedIn()) {
            syncScheduler.stop();
        }
        // clear, not dispose, keeps the container usable, so the next ON_START can add a new
        // subscription.
        disposables.clear();
    }
}
