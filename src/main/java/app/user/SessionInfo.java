package app.user;

import android.content.SharedPreferences;

import java.util.UUID;

import app.settings5.PrefsEditor;

/**
 * Who the SDK's user is, kept in the SDK preferences: the user's uuid (made once, as ib_uuid,
 * which identifying a user replaces), the email the app identified the user with, and the name
 * and email the user typed in a form (kept to fill the next form). The user's email is the
 * identified one when there is one, else the typed one.
 */
public final class SessionInfo {

    private SessionInfo() {
    }

    private static SharedPreferences preferences() {
        PrefsEditor editor = PrefsEditor.getInstance();
        return editor != null ? editor.preferences : null;
    }

    private static String read(String key) {
        SharedPreferences preferences = preferences();
        return preferences != null ? preferences.getString(key, "") : "";
    }

    private static void write(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static synchronized String getUserUuid() {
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

    public static String getIdentifiedEmail() {
        return read("ib_identified_email");
    }

    public static String getUserEmail() {
        String identified = getIdentifiedEmail();
        return identified != null && !identified.isEmpty() ? identified : getEmail();
    }

    public static String getEmail() {
        return read("entered_email");
    }

    public static void setEmail(String email) {
        write("entered_email", email);
    }

    public static String getName() {
        return read("entered_name");
    }

    public static void setName(String name) {
        write("entered_name", name);
    }
}
