package app.di2;

import io.reactivex.Scheduler;
import app.config.RealmRepository;
import app.dispatch.IpAddressFetcher;
import app.forms.AccountSwitcher;

import com.mivetor.app.repository.app.AnalyticsTracker;

import javax.inject.Inject;
import javax.inject.Singleton;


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
     * holds the Scheduler dispatcher passed to the observe calls. Keep the two apart when wiring.
     */
    public final AnalyticsTracker appRepository;
    public final Scheduler analyticsTracker;

    @Inject
    public Repositories(AccountSwitcher accountSwitcher, RealmRepository realmRepository, IpAddressFetcher ipAddressFetcher, AnalyticsTracker analyticsTracker, Scheduler analyticsTrackerDispatcher) {
        this.sessionStore = accountSwitcher;
        this.realmRepository = realmRepository;
        this.cache = ipAddressFetcher;
        this.appRepository = analyticsTracker;
        this.analyticsTracker = analyticsTrackerDispatcher;
    }
}
