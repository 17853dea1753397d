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

    /** Loads the SDK settings once a presenter is built (BasePresenter touches them per construction). */
    public static void initialize() {
        update();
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

    /** The repro flag mapping the SDK runs with now, null when none was set. */
    public static app.control.FlagMapping getFlagMapping() {
        return SdkSettings.getInstance().state;
    }

    /** The SDK settings, loaded again before a report reads the user's data. */
    public static SdkSettings refresh() {
        return update();
    }

    /** The user data the app set (free text), null when none. */
    public static String getUserData() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString("ib_user_data", null) : null;
    }

    /** The current user's attributes as JSON text (key to value), "{}" when there are none. */
    public static String getUserAttributes() {
        org.json.JSONObject json = new org.json.JSONObject();
        android.database.Cursor cursor = null;
        database.DatabaseSession session = app.database.DatabaseManager.getInstance().openDatabase();
        try {
            cursor = session.query("user_attributes_table", new String[]{"key", "value"}, "uuid = ?", new String[]{userinfo.SessionInfo.getUuid()}, null);
            while (cursor != null && cursor.moveToNext()) {
                json.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (org.json.JSONException e) {
            logging.SdkLogger.logErrorWithThrowable("IBG-Core", "Couldn't read the user attributes", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            session.close();
        }
        return json.toString();
    }

    /** Whether this device passed the rollout percentage of the feature with that id. */
    public static boolean isPercentageFeatureEnabled(String featureId) {
        SharedPreferences prefs = prefs();
        Object passed = prefs != null ? prefs.getAll().get(featureId.concat("_percentage")) : null;
        return passed instanceof Boolean && (Boolean) passed;
    }

    /**
     * The platform the SDK runs for (2 is native Android); a cross-platform wrapper records its own
     * in the SDK preferences (ib_platform).
     */
    public static int getProcessType(Context context) {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt("ib_platform", 2) : 2;
    }

    /** The id of the app's process. */
    public static int getProcessId() {
        return android.os.Process.myPid();
    }
}
