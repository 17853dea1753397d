package app.di2;

import app.config.RealmRepository;
import app.dispatch.IpAddressFetcher;
import app.forms.AccountSwitcher;

import com.mivetor.app.repository.app.AnalyticsTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

import xx.v_2;

/**
 * Single shared holder of the dependencies the tracking functions need.
 */
@Singleton
public final class Repositories {
    public final AccountSwitcher sessionStore;
    public final RealmRepository realmRepository;
    /**
     * Named cache but holds the IpAddressFetcher.
     */
    public final IpAddressFetcher cache;
    /**
     * Named appRepository but holds the AnalyticsTracker, while the field named analyticsTracker
     * holds the v_2 dispatcher passed to the observe calls. Keep the two apart when wiring.
     */
    public final AnalyticsTracker appRepository;
    public final v_2 analyticsTracker;

    @Inject
    public Repositories(AccountSwitcher accountSwitcher, RealmRepository realmRepository, IpAddressFetcher ipAddressFetcher, AnalyticsTracker analyticsTracker, v_2 analyticsTrackerDispatcher) {
        this.sessionStore = accountSwitcher;
        this.realmRepository = realmRepository;
        this.cache = ipAddressFetcher;
        this.appRepository = analyticsTracker;
        this.analyticsTracker = analyticsTrackerDispatcher;
    }
}
