/*
 * Tests whether bit 8192 is set in an activity's window layout flags; a null activity yields
 * false.
 */
package app.support;

import android.app.Activity;

public final class SecureWindowUtils {
    public static final boolean isSecureWindow(Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags & 8192) != 0;
    }

    private SecureWindowUtils() {
    }
}
