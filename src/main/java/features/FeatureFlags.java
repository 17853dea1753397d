package features;

import android.content.Context;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.control.ColorTheme;
import app.control.FeatureState;
import app.settings5.SdkSettings;

/**
 * The SDK's feature switches. A feature is available when the last features response does not
 * turn it off (its key is the feature name in lower case); its state is what the app set,
 * enabled by default; it is enabled when both hold. Database encryption is on only when the
 * response turns it on. Log lines of a level up to logLevel reach logcat (1 errors and warnings,
 * 2 verbose, 3 debug).
 */
public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();
    public static volatile int logLevel = 1;

    public final ConcurrentHashMap<String, FeatureState> states = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Object> experiments = new ConcurrentHashMap<>();
    public volatile JSONObject features = new JSONObject();

    private FeatureFlags() {
    }

    public static FeatureFlags getInstance() {
        return instance;
    }

    /** Keeps a features response for the checks that follow. */
    public static void update(JSONObject response) {
        instance.features = response;
    }

    public FeatureState getState() {
        return features.optBoolean("db_encryption", false) ? FeatureState.ENABLED : FeatureState.DISABLED;
    }

    public static boolean isEnabled(int level) {
        return level <= logLevel;
    }

    public static boolean isFeatureAvailable(String feature) {
        return instance.features.optBoolean(feature.toLowerCase(Locale.US), true);
    }

    public static FeatureState getFeatureState(String feature) {
        FeatureState state = instance.states.get(feature);
        return state != null ? state : FeatureState.ENABLED;
    }

    public static boolean isEnabled(String feature) {
        return isFeatureAvailable(feature) && getFeatureState(feature) == FeatureState.ENABLED;
    }

    public static Locale getLocale(Context context) {
        Locale locale = SdkSettings.getInstance().locale;
        if (locale != null) {
            return locale;
        }
        return context != null ? context.getResources().getConfiguration().locale : Locale.getDefault();
    }

    public static ColorTheme getColorTheme() {
        return SdkSettings.getInstance().colorTheme;
    }

    public static int getPrimaryColor() {
        return SdkSettings.getInstance().primaryColor;
    }

    /** The files the app added to every report (at most three), file uri to file name. */
    public static java.util.LinkedHashMap getExtraAttachmentFiles() {
        return SdkSettings.getInstance().cache;
    }

    /** Sets the view's background to the colour the current theme (light or dark) uses. */
    public static void applyColorByTheme(android.view.View view, int darkColorRes, int lightColorRes) {
        int colorRes = getColorTheme() == ColorTheme.InstabugColorThemeLight ? lightColorRes : darkColorRes;
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Clears the view's background. */
    public static void resetBackground(android.view.View view) {
        view.setBackground(null);
    }

    /** When the current user was last seen (epoch milliseconds), 0 when never. */
    public static long getLastSeenTimestamp() {
        android.database.Cursor cursor = null;
        database.DatabaseSession session = app.database.DatabaseManager.getInstance().openDatabase();
        try {
            settings.SettingsEditor editor = settings.SettingsEditor.getInstance();
            String uuid = editor != null && editor.preferences != null ? editor.preferences.getString("ib_uuid", null) : null;
            if (uuid == null) {
                return 0L;
            }
            cursor = session.query("user", new String[]{"last_seen"}, "uuid = ?", new String[]{uuid}, null);
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            session.close();
        }
    }

    /** The SDK session now running (the one kept as running in session_table), null when none. */
    public static session.Session currentSession() {
        return sessiondb.DefaultSessionDao.instance.getCurrentSession();
    }

    /** Whether an SDK session runs now, so what waits for one need not wait for the session event. */
    public static boolean isSubscriptionNeeded() {
        return currentSession() != null;
    }

    /** How many of the host app's activities are started now. */
    public static int getForegroundActivitiesCount() {
        return app.reprosteps.ActivityTracker.instance.activeCount;
    }

    /** Whether one of the host app's activities is resumed now. */
    public static boolean isActivityVisible() {
        return app.reprosteps.ActivityTracker.instance.getResumedActivity() != null;
    }

    /** Whether one of the SDK's own screens is in the foreground now. */
    public static boolean isForegroundBusy() {
        android.app.Activity activity = app.reprosteps.ActivityTracker.instance.getResumedActivity();
        return activity != null && activity.getClass().getName().startsWith("com.instabug.");
    }

    /** Whether no SDK screen is in the foreground, so a queued SDK screen may show. */
    public static boolean foregroundNotBusy() {
        return !isForegroundBusy();
    }

    /** Onboarding waits while an SDK screen is in the foreground. */
    public static boolean isOnboardingBlocked() {
        return isForegroundBusy();
    }

    /** The flags, loaded (the SDK's dialogs touch them around show()). */
    public static FeatureFlags refresh() {
        return instance;
    }

    /** The flags, loaded (the SDK's dialog builder touches them around show()). */
    public static FeatureFlags trackDialogEvent() {
        return instance;
    }

    /** Turns crash reporting on or off for this run (the app's invalid token turns it off). */
    public static void setCrashReporting(boolean enabled) {
        instance.states.put("CRASH_REPORTING", enabled ? FeatureState.ENABLED : FeatureState.DISABLED);
    }

    /** Whether the user steps (screens and taps the SDK records for a report) are turned off. */
    public static boolean isUserStepsDisabled() {
        return !isEnabled("TRACK_USER_STEPS");
    }

    /** Keeps whether the push notification token reached the SDK backend (a later start resends it if not). */
    public static void setPushNotificationTokenSent(boolean sent) {
        app.settings5.PrefsEditor editor = app.settings5.PrefsEditor.getInstance();
        if (editor != null && editor.preferences != null) {
            editor.preferences.edit().putBoolean("ibc_is_push_notification_token_sent", sent).apply();
        }
    }

    /** Off until set: after a report is sent the thanks screen is shown. */
    public volatile boolean skipThanksScreen;

    public boolean shouldSkipThanksScreen() {
        return skipThanksScreen;
    }
}
