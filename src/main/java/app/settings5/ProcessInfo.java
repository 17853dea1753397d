package app.settings5;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import app.features.CacheEntry;
import features.FeatureFlags;
import settings.SettingsEditor;

/**
 * The SDK's settings manager: settings read from the SDK's preferences and the features cache.
 */
public final class ProcessInfo {
    public static final ProcessInfo instance = new ProcessInfo();
    public static volatile CacheEntry cacheEntry;

    private ProcessInfo() {
    }

    public static ProcessInfo getInstance() {
        return instance;
    }

    public static CacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public static void setCacheEntry(CacheEntry entry) {
        cacheEntry = entry;
    }

    public static Locale getLocale(Context context) {
        return FeatureFlags.getLocale(context);
    }

    private static SharedPreferences prefs() {
        SettingsEditor editor = SettingsEditor.getInstance();
        return editor != null ? editor.preferences : null;
    }

    /** Whether the data migration for the current SDK version has run. */
    public static boolean isSdkMigrationDone() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean("ib_sdk_version_migrated", false);
    }

    public static void markSdkMigrationDone() {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean("ib_sdk_version_migrated", true).apply();
        }
    }

    /** The SDK version that last ran on this device, or null on a first run. */
    public static String getLastSdkVersion() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString("ib_last_sdk_version", null) : null;
    }

    public static int getLastMigrationVersion() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt("last_migration_version", 0) : 0;
    }

    public static int getSessionsCount() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt("ib_sessions_count", 0) : 0;
    }

    public static void setIdentified(boolean identified) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean("ib_is_user_identified", identified).apply();
        }
    }

    /** The push token the app registered, waiting to be sent, or null. */
    public static String getPendingToken() {
        return getPushNotificationToken();
    }

    public static String getPushNotificationToken() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString("ibc_push_notification_token", null) : null;
    }

    public static Context getApplicationContext() {
        return app.control.ContextProvider.getApplicationContext();
    }

    public static ProcessInfo getCurrent() {
        return instance;
    }

    /** The SDK settings the screens style themselves with, loaded (the dialogs touch them per view). */
    public static SdkSettings update() {
        return SdkSettings.getInstance();
    }

    /** The name of the app's process. */
    public static String getProcessName() {
        Context context = getApplicationContext();
        if (context == null) {
            return null;
        }
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        java.util.List<android.app.ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /** Keeps whether the user passed the survey with that id (its percentage result). */
    public static void savePercentageResult(String surveyId, boolean pass) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putBoolean(surveyId.concat("_percentage"), pass).apply();
        }
    }

    /** Whether the app identified its user. */
    public static boolean isIdentified() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean("ib_is_user_identified", false);
    }
}
