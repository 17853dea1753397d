package ratelimit;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * When the backend last limited a kind of request, and for how long (seconds); kind tells the
 * request kinds apart.
 */
public final class RateLimitConfigProvider {
    public static final KProperty[] properties = {
            new PropertyReference1Impl(RateLimitConfigProvider.class, "limitedUntil", "getLimitedUntil()J", 0)};

    public final int kind;
    public final Preference limitedUntilPref;

    public RateLimitConfigProvider(int kind) {
        this.kind = kind;
        this.limitedUntilPref = PreferenceFactory.create("key_rate_limited_until_" + kind, 0L);
    }

    public long getLimitedUntil() {
        return ((Number) limitedUntilPref.getValue(properties[0])).longValue();
    }

    public void setLimitedUntil(long time) {
        limitedUntilPref.setValue(properties[0], time);
    }
}
