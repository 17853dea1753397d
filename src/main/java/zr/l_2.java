package zr;

import android.content.SharedPreferences;

/**
 * The SDK's data storage over one SharedPreferences file (PlaybackCallbackAdapter kind 20 makes it
 * for a named file): its reads go to the wrapped preferences in a.
 */
public final class l_2 {
    public static final a_2 b = new a_2();
    public final SharedPreferences a;

    public l_2(SharedPreferences a) {
        this.a = a;
    }

    /** The companion object. */
    public static final class a_2 {
    }
}
