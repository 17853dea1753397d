/*
 * Flag value fixed at class load: 67108864 from API 23, else 0.
 */
package ipc.common;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 23 ? 67108864 : 0;
}
