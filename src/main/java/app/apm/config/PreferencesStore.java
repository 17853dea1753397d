package app.apm.config;

import android.content.SharedPreferences;

/**
 * The APM preferences file and its editor, shared by the APM settings that read and write it.
 */
public class PreferencesStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferencesStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }
}
