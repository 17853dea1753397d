package util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Whether an activity's window is marked secure (FLAG_SECURE): such a screen is not captured.
 */
public final class SecureFlags {
    private SecureFlags() {
    }

    public static boolean isSecure(Activity activity) {
        Window window = activity.getWindow();
        return window != null && (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }
}
