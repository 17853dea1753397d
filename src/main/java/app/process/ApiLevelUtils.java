/*
 * Reports whether the device runs API level 30 (Android 11) or later.
 */
package app.process;

import android.os.Build;

public abstract class ApiLevelUtils {

    public static final boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
