/*
 * Decides whether background ANR reporting may run by combining four checks: the SDK-wide switch,
 * crash reporting availability, the ANR switch in the migration store, and a persisted
 * availability flag. The flag is read and written through a preference delegate built from
 * BgAnrFeatureFlags.availabilityFlag. A value stored by setAvailable is what isAvailable later
 * returns.
 */
package anr;

import config.MigrationStore;

import app.control.ContextProvider;

import app.crash2.CrashPreferences;
import app.crash2.CrashPrefsStore;

import core.crashreporting.CrashReportingFeatures;

import kotlin.reflect.KProperty;

public final class BgAnrAvailability implements AnrFeatureState {
    /**
     * Holds the one property reference the preference delegate takes as its key; index 0 refers to
     * isAvailable.
     */
    public static final KProperty[] properties;
    public final CrashReportingFeatures crashesConfigs;
    public final MigrationStore anrConfigs;
    public final CrashPreferences availabilityCache;

    static {
        kotlin.jvm.internal.PropertyReference1Impl reference = new kotlin.jvm.internal.PropertyReference1Impl(BgAnrAvailability.class, "isAvailable", "isAvailable()Z", 0);
        properties = new KProperty[]{reference};
    }

    public BgAnrAvailability(CrashReportingFeatures crashesConfigurationsProvider, MigrationStore anrConfigurationsProvider) {
        this.crashesConfigs = crashesConfigurationsProvider;
        this.anrConfigs = anrConfigurationsProvider;
        // The preference is built from the flag pair in BgAnrFeatureFlags, which holds the key
        // "bg_anr_availability" and the value true.
        this.availabilityCache = CrashPrefsStore.fromKeyValue(BgAnrFeatureFlags.availabilityFlag);
    }

    @Override
    public final boolean isAvailable() {
        KProperty kProperty = properties[0];
        return (Boolean) this.availabilityCache.getValue(kProperty);
    }

    @Override
    public final boolean isAnrAllowed() {
        return this.anrConfigs.isAnrAvailable();
    }

    @Override
    public final boolean isEnabled() {
        // All four must hold; the && chain stops at the first false, so the persisted flag is read
        // only when the earlier checks pass.
        return ContextProvider.isSdkEnabled() && this.crashesConfigs.isCrashReportingAvailable() && this.anrConfigs.isAnrEnabled() && isAvailable();
    }

    @Override
    public final void setAvailable(boolean z) {
        KProperty kProperty = properties[0];
        Boolean value = z;
        this.availabilityCache.setValue(kProperty, value);
    }
}
