package app.prefs;

import android.content.SharedPreferences;

import settings.SettingsEditor;

/**
 * Makes the SDK's core preference properties; they all live in the settings file, which is null
 * until the SDK has a context.
 */
public final class PreferenceFactory {

    private PreferenceFactory() {
    }

    public static Preference create(String key, Object defaultValue) {
        return new Preference(key, defaultValue);
    }

    public static SharedPreferences getPreferences() {
        SettingsEditor editor = SettingsEditor.getInstance();
        return editor != null ? editor.preferences : null;
    }

    /** A preference from a key and its default value, given as a pair. */
    public static Preference create(kotlin.Pair keyAndDefault) {
        return create((String) keyAndDefault.getFirst(), keyAndDefault.getSecond());
    }
}
