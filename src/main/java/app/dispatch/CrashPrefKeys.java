package app.dispatch;

import kotlin.Pair;

/**
 * The crash reporting preferences: each key with the value it has until the features response
 * or the app sets it.
 */
public final class CrashPrefKeys {
    public static final Pair crashReportingAvailableKey = new Pair("crash_reporting_available", Boolean.TRUE);
    public static final Pair metadataCallbackEnabledKey = new Pair("crash_metadata_callback_enabled", Boolean.FALSE);
    public static final Pair nonFatalReportingAvailableKey = new Pair("non_fatal_reporting_available", Boolean.TRUE);
    public static final Pair metadataImmediateSyncAvailableKey = new Pair("crash_metadata_immediate_sync_available", Boolean.FALSE);

    private CrashPrefKeys() {
    }
}
