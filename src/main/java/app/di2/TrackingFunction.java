/*
 * Steps of the analytics identify chain, chosen by kind. Kind 0 switches a ValueHolder onto
 * organization updates. Kind 1 reacts to an IP response by watching the current user. Any other
 * kind sends that user to Segment. Observations use the Scheduler that Repositories keeps in its
 * field named analyticsTracker, while the tracker itself sits in appRepository.
 */
package app.di2;

import io.reactivex.functions.Function;
import app.ellazo.rx.ActionMapper;
import app.reactive.ValueHolder;
import app.streams.StreamFunctions;

import com.mivetor.app.models.api.IpAddressResponse;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.segment.analytics.Options;
import com.segment.analytics.Analytics;
import com.segment.analytics.Traits;

public final class TrackingFunction implements Function {
    public final int kind;
    public final Repositories repositories;

    public TrackingFunction(Repositories repositories, int kind) {
        this.kind = kind;
        this.repositories = repositories;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        Repositories repositories = this.repositories;
        switch (kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                // switchMap drops the previous inner ActionMapper stream each time a new
                // organizations value passes the filter.
                return repositories.sessionStore.observeOrganizations(repositories.analyticsTracker).filter(new StreamFunctions(11)).switchMap(new ActionMapper(repositories, 8, valueHolder));
            case 1:
                IpAddressResponse ipAddressResponse = (IpAddressResponse) obj;
                // The IP response is not read; its arrival only starts watching the user. That
                // stream is filtered, deduplicated by StreamFunctions(10), and each user is mapped
                // through kind 2.
                return repositories.realmRepository.observeCurrentUser(repositories.analyticsTracker).filter(new StreamFunctions(9)).distinctUntilChanged(new StreamFunctions(10)).map(new TrackingFunction(repositories, 2));
            default:
                User user = (User) obj;
                repositories.getClass();
                String userId = user.realmGet$userId();
                String email = user.getEmail();
                // getProfile() must not return null here, or a NullPointerException ends the
                // stream before identify is reached.
                String name = user.getProfile().getFullName();
                AnalyticsTracker analyticsTracker = repositories.appRepository;
                analyticsTracker.getClass();
                Options options = new Options();
                String maskedIp = analyticsTracker.preferences.preferences.getString("ipMasked", "0.0.0.0");
                options.putContext("ip", maskedIp);
                Analytics analytics = Analytics.with(analyticsTracker.context);
                Traits traits = new Traits();
                traits.putName(name);
                traits.putEmail(email);
                analytics.identify(userId, traits, options);
                // In RxJava 2, map may not emit null, so a fresh placeholder Object is returned
                // after the identify side effect.
                return new Object();
        }
    }
}
