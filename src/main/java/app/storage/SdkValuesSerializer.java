/*
 * Stores SdkValues in SharedPreferences as a JSON string under the given key.
 */
package app.storage;

import android.content.SharedPreferences;

import app.prefs.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

public final class SdkValuesSerializer implements PreferenceStore.PreferenceCodec {

    @Override
    public final Object read(SharedPreferences sp, String key, Object def) {
        SdkValues value = (SdkValues) def;
        Intrinsics.checkNotNullParameter(key, "key");
        // An absent key returns the caller's default untouched. A stored but unreadable string,
        // such as the empty string toJson gives on failure, yields zeros instead.
        String string = sp.getString(key, null);
        if (string != null) {
            value = new SdkValues();
            value.fromJson(string);
        }
        return value;
    }

    @Override
    public final SharedPreferences.Editor write(SharedPreferences.Editor editor, String key, Object value) {
        SdkValues values = (SdkValues) value;
        Intrinsics.checkNotNullParameter(key, "key");
        // Passing null as a SharedPreferences string value removes the key, so a null SdkValues
        // clears it.
        editor.putString(key, values != null ? values.toJson() : null);
        return editor;
    }
}
