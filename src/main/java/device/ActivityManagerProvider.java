/*
 * Static helper that casts the context's ACTIVITY_SERVICE system service to ActivityManager; the
 * private constructor blocks instances.
 */
package device;

import android.app.ActivityManager;
import android.content.Context;

/** The system's ActivityManager for a context. */
public final class ActivityManagerProvider {
    private ActivityManagerProvider() {
    }

    public static ActivityManager getActivityManager(Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
