package app.bugreporting;

import android.content.SharedPreferences;

import app.prefs.PreferenceProperty;

/**
 * Preference property representing a single key stored in the bug-reporting shared preferences.
 *
 * @param key the preference key stored in the bug reporting preferences
 * @param defaultValue the default value associated with the preference key
 */
public final class BugReportingPreference extends PreferenceProperty {

    public BugReportingPreference(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final SharedPreferences getPreferences() {
        // Every read and write goes through the shared bug-reporting preferences instance, so all
        // properties share one file.
        return BugReportingPrefs.getPrefs();
    }
}
