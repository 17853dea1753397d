package storage;

/**
 * Reads one stored explore setting; the kind names the setting (9 = search text, 6 = filter),
 * both stored as strings.
 */
public final class PreferenceAccessor {
    public final ExplorePreferences preferences;
    public final int kind;

    public PreferenceAccessor(ExplorePreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    public final String read(String key, String defaultValue) {
        return preferences.sharedPreferences.getString(key, defaultValue);
    }
}
