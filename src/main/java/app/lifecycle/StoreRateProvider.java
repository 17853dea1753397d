package app.lifecycle;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The session stitching settings kept in the SDK's core preferences: whether a session that starts
 * soon after the last one went to the background continues it, the last foreground start (µs, -1
 * while none) and how many seconds apart two sessions may start and still be stitched.
 */
public final class StoreRateProvider {
    public static final KProperty[] delegatedProperties;
    public static final StoreRateProvider INSTANCE = new StoreRateProvider();
    public static final Preference stitchingEnabled = PreferenceFactory.create("ib_session_stitching_enabled", true);
    public static final Preference lastForegroundTime = PreferenceFactory.create("ib_last_foreground_time", -1L);
    public static final Preference stitchThreshold = PreferenceFactory.create("ib_session_stitching_timeout", 1800);

    static {
        delegatedProperties = new KProperty[]{
                new PropertyReference1Impl(StoreRateProvider.class, "isStitchingEnabled", "isStitchingEnabled()Z", 0),
                new PropertyReference1Impl(StoreRateProvider.class, "lastForegroundTime", "getLastForegroundTime()J", 0),
                new PropertyReference1Impl(StoreRateProvider.class, "sessionStitchingTimeout", "getSessionStitchingTimeout()I", 0)
        };
    }

    private StoreRateProvider() {
    }

    public final long getLastForegroundTime() {
        return ((Number) lastForegroundTime.getValue(delegatedProperties[1])).longValue();
    }
}
