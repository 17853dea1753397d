package app.prefs;

import android.content.SharedPreferences;

/** The SDK's preference storage; its codecs turn a typed value into SharedPreferences entries and back. */
public interface PreferenceStore {

    /** Reads and writes one value under a key; the default value's type picks the form. */
    interface PreferenceCodec {
        SharedPreferences.Editor write(SharedPreferences.Editor writer, String key, Object defaultValue);

        Object read(SharedPreferences reader, String key, Object defaultValue);
    }
}
