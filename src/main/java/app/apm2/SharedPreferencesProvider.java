package app.apm2;

import android.content.SharedPreferences;

import app.apm.config.PreferencesStore;

/**
 * The preferences store the service locator hands out; mode is the file mode it was opened with.
 */
public final class SharedPreferencesProvider extends PreferencesStore {
    public final int mode;

    public SharedPreferencesProvider(SharedPreferences preferences, int mode) {
        super(preferences);
        this.mode = mode;
    }
}
