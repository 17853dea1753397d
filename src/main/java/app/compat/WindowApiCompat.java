/*
 * Forwards to the window-insets animation constructors, the SDK extension version query and the
 * process exit history, and also holds one empty method.
 */
package app.compat;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public final class WindowApiCompat {

    public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long duration) {
        return new WindowInsetsAnimation(typeMask, interpolator, duration);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager am) {
        // A null package name means the calling app's package, pid 0 matches every process, and at
        // most five records are returned.
        return am.getHistoricalProcessExitReasons((String) null, 0, 5);
    }

    public static void noOp() {
    }
}
