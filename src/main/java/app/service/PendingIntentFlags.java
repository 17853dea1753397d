package app.service;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Mutability flag for PendingIntents: FLAG_MUTABLE on Android 12 (S) and later, 0 before.
 */
public final class PendingIntentFlags {

    /**
     * Evaluated once at class load; FLAG_MUTABLE does not exist before S, so older versions get 0.
     */
    public static final int FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            ? PendingIntent.FLAG_MUTABLE : 0;
}
