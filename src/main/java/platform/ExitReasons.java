package platform;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** The exit records the OS keeps for this app's processes (Android R and later), newest first. */
public final class ExitReasons {
    private ExitReasons() {
    }

    public static List<ApplicationExitInfo> getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
