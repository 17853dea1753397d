package app.prefs;

import android.content.SharedPreferences;

/**
 * A preference property stored in the SDK's core preferences (PreferenceFactory.getPreferences()).
 */
public final class Preference extends PreferenceProperty {

    public Preference(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    @Override
    public final SharedPreferences getPreferences() {
        return PreferenceFactory.getPreferences();
    }
}
