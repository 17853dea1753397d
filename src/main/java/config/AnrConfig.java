/*
 * Answers the ANR configuration questions of MigrationStore by reading the crash preferences on
 * each call, so values written elsewhere show at once. When the crash preferences are not
 * available, each flag falls back to its default and the migration time to 0. The repro and steps
 * switches live only in this object's fields and are lost with it; getConfig shares one instance
 * so every caller sees the same switches. reproConfigListener builds its BgAnrConfigListener
 * lazily, on first read.
 */
package config;

import android.content.SharedPreferences;

import anr.AnrServices;
import anr.BgAnrConfigListener;
import app.crash2.CrashPrefsStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The ANR configuration kept in the crash preferences, and the listener that applies the ANR part
 * of a features response to it.
 */
public final class AnrConfig implements MigrationStore {
    /**
     * Created on the first getConfig call and kept for the process.
     */
    private static AnrConfig config;
    /** Key and default of the time the ANR exit infos were last migrated; 0 before the first. */
    public static final kotlin.Pair LAST_MIGRATION_TIME = new kotlin.Pair("anr_last_migration_time", 0L);
    public static final Lazy reproConfigListener = LazyKt.lazy(new ListenerFactory());

    public static synchronized AnrConfig getConfig() {
        if (config == null) {
            config = new AnrConfig();
        }
        return config;
    }

    public static AnrConfig get() {
        return getConfig();
    }

    /**
     * Null crash preferences give the fallback, e.g. flag("anr_available", true) is true before
     * the preferences exist.
     */
    private static boolean flag(String key, boolean fallback) {
        SharedPreferences preferences = CrashPrefsStore.getCrashPrefs();
        return preferences != null ? preferences.getBoolean(key, fallback) : fallback;
    }

    @Override
    public boolean isAnrAvailable() {
        return flag("anr_available", true);
    }

    @Override
    public boolean isAnrEnabled() {
        // Availability gates the user switch: with anr_available false the result is false
        // whatever anr_user_enabled holds.
        return isAnrAvailable() && flag("anr_user_enabled", true);
    }

    @Override
    public boolean isEnabled() {
        // Unlike the other flags this one defaults to false when unset.
        return flag("anr_v2_enabled", false);
    }

    @Override
    public boolean isMigrated() {
        return flag("anr_migrated", true);
    }

    @Override
    public long getLastMigrationTime() {
        SharedPreferences preferences = CrashPrefsStore.getCrashPrefs();
        return preferences != null ? preferences.getLong("anr_last_migration_time", 0L) : 0L;
    }

    /** Repro steps and screenshots of ANRs, on until the repro modes turn them off (in memory). */
    private boolean reproEnabled = true;
    private boolean stepsEnabled = true;

    @Override
    public void setUnsupported(boolean unsupported) {
    }

    /** The ANR's key in the repro modes map. */
    @Override
    public int getVersion() {
        return 16;
    }

    @Override
    public boolean isReproEnabled() {
        return reproEnabled;
    }

    @Override
    public boolean isStepsEnabled() {
        return stepsEnabled;
    }

    @Override
    public boolean isReproAvailable() {
        // All three must hold; a device ReproSupport rejects gives false even with reproEnabled
        // still true.
        return reproEnabled && app.crash.ReproSupport.isSupported() && isAnrAvailable();
    }

    @Override
    public boolean isStepsAvailable() {
        return stepsEnabled && isAnrAvailable();
    }

    @Override
    public void setStepsEnabled(boolean enabled) {
        stepsEnabled = enabled;
    }

    @Override
    public void setReproEnabled(boolean enabled) {
        reproEnabled = enabled;
    }

    @Override
    public boolean isDeviceSupported() {
        return app.crash.ReproSupport.isSupported();
    }

    @Override
    public void setLastCaptureTime(long time) {
        SharedPreferences preferences = CrashPrefsStore.getCrashPrefs();
        if (preferences != null) {
            // Writes under the key getLastMigrationTime reads, so the next read returns this time;
            // with no preferences the value is dropped.
            preferences.edit().putLong((String) LAST_MIGRATION_TIME.getFirst(), time).apply();
        }
    }

    static final class ListenerFactory extends Lambda implements Function0 {
        ListenerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new BgAnrConfigListener(AnrServices.getMigrator());
        }
    }
}
