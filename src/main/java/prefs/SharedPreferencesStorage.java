package prefs;

import android.content.SharedPreferences;

/**
 * The SDK's data storage over one SharedPreferences file (PlaybackCallbackAdapter kind 20 makes it
 * for a named file): its reads go to the wrapped preferences in a.
 */
public final class SharedPreferencesStorage {
    public static final Companion b = new Companion();
    public final SharedPreferences a;

    public SharedPreferencesStorage(SharedPreferences a) {
        this.a = a;
    }

    /** The companion object. */
    public static final class Companion {
    }
}
