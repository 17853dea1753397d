package com.mivetor.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import callbacks.Consumer2;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import disposables.DisposableGroup;
import disposables.SubscriptionHandle;

import javax.inject.Inject;
import javax.inject.Singleton;

import remote.ErrorConsumer;
import app.dispatch.IpAddressFetcher;

import app.events.BehaviorSignal;

import app.apollo.retry.SyncManager;

/**
 * Process-level observer: it starts sync when the app reaches the foreground and stops it when the
 * app goes to the background.
 */
@Singleton
public class AppLifecycleObserver implements LifecycleObserver {

    public final AnalyticsTracker analytics;
    public final ConnectionState connectionState;
    public final ErrorConsumer errorConsumer = new ErrorConsumer(0);
    public final PreferencesStore preferences;
    public final SessionManager sessionManager;
    public final IpAddressFetcher sessionSource;
    public final SyncManager syncScheduler;
    public final DisposableGroup disposables = new DisposableGroup();
    /**
     * Logs the app-open event only after the IP fetch succeeds; a failed fetch goes to
     * errorConsumer and no event is logged.
     */
    public final Consumer2<Object> openedSubscriber = new Consumer2<Object>() {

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
        // Sync starts only when the user is logged in and the device is online; being offline at
        // start means no sync this session.
        if (sessionManager.isLoggedIn() && connectionState.connected) {
            syncScheduler.start();
            BehaviorSignal.subject.onNext(new Object());
        }

        // Read-increment-write is not atomic, but ON_START runs on the main thread, so calls do
        // not interleave.
        preferences.preferences.edit()
                .putInt("appOpenedCount",
                        preferences.preferences.getInt("appOpenedCount", 0) + 1)
                .apply();

        SubscriptionHandle disposable =
                sessionSource.fetchIpAddress().subscribe(openedSubscriber, errorConsumer);
        disposables.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // This does not check connectivity, so it runs even if start was skipped because the
        // device was offline.
        if (sessionManager.isLoggedIn()) {
            syncScheduler.stop();
        }
        // Cancels a pending IP fetch, so a quick background move can skip the open event.
        disposables.clear();
    }
}
