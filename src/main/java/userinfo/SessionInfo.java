package userinfo;

import android.content.SharedPreferences;

import settings.SettingsEditor;

import java.util.UUID;

/**
 * The user the SDK reports for: a uuid (made once and kept), and the name and email the app
 * identified the user with. Kept in the SDK's preferences; without them nothing is stored.
 */
public final class SessionInfo {
    public static final SessionInfo INSTANCE = new SessionInfo();

    /** The current user's uuid as identifying or logging out last set it (null until then). */
    public static volatile String sessionId;

    private SessionInfo() {
    }

    private static SharedPreferences preferences() {
        SettingsEditor editor = SettingsEditor.getInstance();
        return editor != null ? editor.preferences : null;
    }

    public static synchronized String getUuid() {
        SharedPreferences preferences = preferences();
        String uuid = preferences != null ? preferences.getString("ib_uuid", null) : null;
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            if (preferences != null) {
                preferences.edit().putString("ib_uuid", uuid).apply();
            }
        }
        return uuid;
    }

    public static void setUserEmail(String email) {
        put("ib_user_email", email);
    }

    public static void setUserName(String name) {
        put("ib_user_name", name);
    }

    /** The app's free-text user data (what ProcessInfo.getUserData reads back). */
    public static void setUserData(String data) {
        put("ib_user_data", data);
    }

    /** Forgets the identified user's data. */
    public static void reset() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().remove("ib_user_email").remove("ib_user_name").remove("ib_user_data").apply();
        }
    }

    private static void put(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    /** The email the app identified the user with, or null. */
    public static String getEmail() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString("ib_user_email", null) : null;
    }

    /** The name the app identified the user with, or null. */
    public static String getUserName() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString("ib_user_name", null) : null;
    }

    /** The id the app identified the user with, or null. */
    public static String getUserId() {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString("ib_user_id", null) : null;
    }

    /** Whether the app identified its user. */
    public static boolean isIdentified() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean("ib_is_user_identified", false);
    }

    /** The current user's uuid: the one set last, else the identified (md5) one, else the kept uuid. */
    public static String getSessionId() {
        if (sessionId != null) {
            return sessionId;
        }
        SharedPreferences preferences = preferences();
        String md5Uuid = preferences != null ? preferences.getString("ib_md5_uuid", null) : null;
        return md5Uuid != null ? md5Uuid : getUuid();
    }

    public static void setUserId(String userId) {
        put("ib_user_id", userId);
    }

    /** Keeps the email the app identified the user with; the user counts as identified from then on. */
    public static void setIdentifiedEmail(String email) {
        put("ib_user_email", email);
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean("ib_is_user_identified", true).apply();
        }
    }

    /** Whether the push notification token already reached the SDK backend, so none needs sending again. */
    public static boolean shouldSkipRefresh() {
        SharedPreferences preferences = preferences();
        return preferences != null && preferences.getBoolean("ibc_is_push_notification_token_sent", false);
    }
}
