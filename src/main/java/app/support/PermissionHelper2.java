package app.support;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen checks the app's layout code asks for.
 */
public final class PermissionHelper2 {
    private PermissionHelper2() {
    }

    /** True while the device is held in landscape. */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
