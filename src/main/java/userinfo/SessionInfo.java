package userinfo;

import android.content.SharedPreferences;

import settings.SettingsEditor;

import java.util.UUID;

/**
 * The user the SDK reports for: a uuid (made once and kept), and the name and email the app
 * identified the user with. Kept in the SDK's preferences; without them nothing is stored.
 */
public final class SessionInfo {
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
}
