/*
 * Null-tolerant helpers for reading and setting boolean preferences.
 */
package app.process;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
public final class PrefsHelper {

    public static final PrefsHelper INSTANCE = new PrefsHelper();

    /**
     * A null preferences object yields the default value instead of throwing; a null key is
     * rejected.
     */
    public static final boolean getBoolean(SharedPreferences $this$getBoolean, String key, boolean defaultVal) {
        Intrinsics.checkNotNullParameter(key, "key");
        return $this$getBoolean != null ? $this$getBoolean.getBoolean(key, defaultVal) : defaultVal;
    }

    public static final void setTrue(SharedPreferences $this$setTrue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if ($this$setTrue != null) {
            // apply updates memory at once and writes to disk in the background; a null editor
            // turns the write into a no-op.
            SharedPreferences.Editor edit = $this$setTrue.edit();
            if (edit != null) {
                edit.putBoolean(key, true);
                edit.apply();
            }

        }
    }

    private PrefsHelper() {
    }
}
