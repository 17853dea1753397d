package accessibility;

import android.os.Build;
import android.view.View;

/**
 * Screen-reader set-up of a survey container on Android P and later.
 */
public final class AccessibilityCompat {

    private AccessibilityCompat() {
    }

    /** The container is no stop of its own for the screen reader; focus goes to its children. */
    public static void configureForScreenReader(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setScreenReaderFocusable(false);
        }
    }
}
