package prefs;

import android.content.SharedPreferences;

/**
 * The SDK's editor of a data storage: its writes go to the wrapped SharedPreferences editor in a,
 * and each returns this editor so calls chain (MultiTask kind 4, PlaybackCallbackAdapter kind 21).
 */
public final class SharedPreferencesStorageEditor {
    public final SharedPreferences.Editor a;

    public SharedPreferencesStorageEditor(SharedPreferences.Editor a) {
        this.a = a;
    }
}
