package app.settings;

import app.prefs.Preference;
import app.prefs.PreferenceFactory;
import configurations.SessionConfigurations;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The sessions settings kept in the SDK preferences: how many sessions go in one sync request and
 * how often (minutes) sessions are synced unless a sync is forced, how many were dropped at the
 * storage limit, whether the app runs in debug mode, when sessions were last synced (-1: never)
 * and whether the APM flush on app exit is off.
 */
public final class SessionConfigs implements SessionConfigurations {
    public static final KProperty[] properties = {
            new PropertyReference1Impl(SessionConfigs.class, "syncBatchSize", "getSyncBatchSize()I", 0),
            new PropertyReference1Impl(SessionConfigs.class, "droppedSessionsCount", "getDroppedSessionsCount()I", 0),
            new PropertyReference1Impl(SessionConfigs.class, "debugModeEnabled", "isDebugModeEnabled()Z", 0),
            new PropertyReference1Impl(SessionConfigs.class, "syncIntervalMinutes", "getSyncIntervalMinutes()I", 0),
            new PropertyReference1Impl(SessionConfigs.class, "syncForced", "isSyncForced()Z", 0),
            new PropertyReference1Impl(SessionConfigs.class, "lastSyncTime", "getLastSyncTime()J", 0),
            new PropertyReference1Impl(SessionConfigs.class, "exitFlushDisabled", "getExitFlushDisabled()Z", 0)};

    public static final Preference syncBatchSize = PreferenceFactory.create("key_sessions_sync_batch_size", 10);
    public static final Preference droppedSessionsCount = PreferenceFactory.create("key_dropped_sessions_count", 0);
    public static final Preference debugMode = PreferenceFactory.create("key_sessions_debug_mode", Boolean.FALSE);
    public static final Preference syncIntervalMinutes = PreferenceFactory.create("key_sessions_sync_interval", 720);
    public static final Preference syncForced = PreferenceFactory.create("key_sessions_sync_forced", Boolean.FALSE);
    public static final Preference lastSyncTime = PreferenceFactory.create("key_sessions_last_sync_time", -1L);
    public static final Preference exitFlushDisabled = PreferenceFactory.create("key_exit_flush_disabled", Boolean.FALSE);

    public static final SessionConfigs INSTANCE = new SessionConfigs();

    private SessionConfigs() {
    }

    @Override
    public int getSyncBatchSize() {
        return ((Number) syncBatchSize.getValue(properties[0])).intValue();
    }

    @Override
    public int getDroppedSessionsCount() {
        return ((Number) droppedSessionsCount.getValue(properties[1])).intValue();
    }

    @Override
    public boolean isDebugModeEnabled() {
        return (Boolean) debugMode.getValue(properties[2]);
    }

    public int getSyncIntervalMinutes() {
        return ((Number) syncIntervalMinutes.getValue(properties[3])).intValue();
    }

    public boolean isSyncForced() {
        return (Boolean) syncForced.getValue(properties[4]);
    }

    public boolean exitFlushDisabledOrDefault() {
        return (Boolean) exitFlushDisabled.getValue(properties[6]);
    }

    /** Whether v3 sessions are on for this device (the V3_SESSION rollout percentage passed). */
    public boolean isEnabled() {
        return app.settings5.ProcessInfo.isPercentageFeatureEnabled("V3_SESSION");
    }

    /** Whether sessions are reported (v3 sessions on), which the rating dialog data rides on. */
    public boolean isReportingEnabled() {
        return isEnabled();
    }
}
