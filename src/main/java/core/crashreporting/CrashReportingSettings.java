/*
 * Backs each crash-reporting switch with its own stored preference, which is read and written
 * through a Kotlin property reference. The four references in the static array are fixed by index:
 * 0 is crash reporting, 1 the metadata callback, 2 non-fatal reporting and 3 immediate sync. Every
 * getter and setter pair must use the same index so both address one preference. Non-fatal
 * reporting is reported as available only when crash reporting is too.
 */
package core.crashreporting;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.crash2.CrashPreferences;
import app.crash2.CrashPrefsStore;
import app.dispatch.CrashPrefKeys;

public final class CrashReportingSettings implements CrashReportingFeatures {
    public static final KProperty[] properties;
    static {
        properties = new KProperty[]{
                new PropertyReference1Impl(CrashReportingSettings.class, "isCrashReportingAvailable", "isCrashReportingAvailable()Z", 0),
                new PropertyReference1Impl(CrashReportingSettings.class, "isCrashMetaDataCallbackEnabled", "isCrashMetaDataCallbackEnabled()Z", 0),
                new PropertyReference1Impl(CrashReportingSettings.class, "isNonFatalReportingAvailable", "isNonFatalReportingAvailable()Z", 0),
                new PropertyReference1Impl(CrashReportingSettings.class, "isMetadataImmediateSyncAvailable", "isMetadataImmediateSyncAvailable()Z", 0)
        };
    }
    /**
     * Always true, so isCrashReportingAvailable returns just the stored crash-reporting
     * preference.
     */
    public final boolean sdkAvailable = true;
    public final CrashPreferences crashReportingAvailable;
    public final CrashPreferences metadataCallbackEnabled;
    public final CrashPreferences nonFatalReportingAvailable;
    public final CrashPreferences metadataImmediateSyncAvailable;
    public CrashReportingSettings() {
        // Each preference is looked up in the store by its own key constant.
        crashReportingAvailable = CrashPrefsStore.fromKeyValue(CrashPrefKeys.crashReportingAvailableKey);
        metadataCallbackEnabled = CrashPrefsStore.fromKeyValue(CrashPrefKeys.metadataCallbackEnabledKey);
        nonFatalReportingAvailable = CrashPrefsStore.fromKeyValue(CrashPrefKeys.nonFatalReportingAvailableKey);
        metadataImmediateSyncAvailable = CrashPrefsStore.fromKeyValue(CrashPrefKeys.metadataImmediateSyncAvailableKey);
    }

    public boolean isMetadataImmediateSyncAvailable() {
        KProperty property = properties[3];

        return (boolean)metadataImmediateSyncAvailable.getValue(property);
    }

    public boolean isCrashReportingAvailable() {
        KProperty property = properties[0];
        // The non-short-circuit & means the preference is read even though sdkAvailable is
        // constantly true.
        return sdkAvailable & (boolean)crashReportingAvailable.getValue(property);
    }

    public boolean isNonFatalReportingAvailable() {
        KProperty property = properties[2];
        // Gated on crash reporting: a stored non-fatal value of true with crash reporting false
        // gives false, and both sides are always evaluated because & does not short-circuit.
        return (boolean)nonFatalReportingAvailable.getValue(property) & isCrashReportingAvailable();
    }

    @Override
    public void setCrashMetaDataCallbackEnabled(boolean enabled) {
        KProperty property = properties[1];

        // Writes through index 1, the same reference isCrashMetaDataCallbackEnabled reads.
        metadataCallbackEnabled.setValue(property, enabled);
    }

    @Override
    public boolean isCrashMetaDataCallbackEnabled() {

        KProperty property = properties[1];
        return (boolean)metadataCallbackEnabled.getValue(property);
    }


    public void setCrashReportingAvailable(boolean value) {
        KProperty property = properties[0];
        crashReportingAvailable.setValue(property, value);
    }

    public void setMetadataImmediateSyncAvailable(boolean value) {
        KProperty property = properties[3];

        metadataImmediateSyncAvailable.setValue(property, value);
    }

    public void setNonFatalReportingAvailable(boolean value) {
        KProperty property = properties[2];
        nonFatalReportingAvailable.setValue(property, value);
    }
}
