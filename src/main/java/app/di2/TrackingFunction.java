package app.di2;

import io.reactivex.functions.Function;
import app.ellazo.rx.ActionMapper;
import app.reactive.ValueHolder;
import app.streams.StreamFunctions;

import com.mivetor.app.models.api.IpAddressResponse;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.segment.analytics.a0_2;
import com.segment.analytics.b_2;
import com.segment.analytics.h0_2;

/**
 * One function class serving several stream steps, chosen by kind. Kind 2 is created internally by
 * kind 1; any other value falls through to the same default branch.
 */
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
                // Kind 0 casts its input to ValueHolder, and kind 1 casts to IpAddressResponse.
                // Passing the wrong kind for a stream fails with ClassCastException.
                return repositories.sessionStore.observeOrganizations(repositories.analyticsTracker).z(new StreamFunctions(11)).Q(new ActionMapper(repositories, 8, valueHolder));
            case 1:
                IpAddressResponse ipAddressResponse = (IpAddressResponse) obj;
                // The IP response itself is unused; it only triggers a lookup of the current user,
                // which is then passed to kind 2.
                return repositories.realmRepository.observeCurrentUser(repositories.analyticsTracker).z(new StreamFunctions(9)).q(new StreamFunctions(10)).G(new TrackingFunction(repositories, 2));
            default:
                User user = (User) obj;
                repositories.getClass();
                String userId = user.realmGet$userId();
                String email = user.getEmail();
                // Throws if the user has no profile.
                String name = user.getProfile().getName();
                AnalyticsTracker analyticsTracker = repositories.appRepository;
                analyticsTracker.getClass();
                a0_2 options = new a0_2();
                String maskedIp = analyticsTracker.preferences.preferences.getString("ipMasked", "0.0.0.0");
                options.b.put("ip", maskedIp);
                b_2 analytics = b_2.i(analyticsTracker.context);
                h0_2 traits = new h0_2();
                traits.d(name);
                traits.c(email);
                analytics.d(userId, traits, options);
                // The return value carries no data; it only gives the stream an item to emit after
                // the identify call.
                return new Object();
        }
    }
}
