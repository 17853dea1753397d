/*
 * Asks the system's ActivityManager whether the device is low on memory, and answers false when
 * that service cannot be obtained.
 */
package memory;

import android.app.ActivityManager;
import android.content.Context;

/** Memory checks. */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    public static boolean isLowMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service there is nothing to ask, so no low memory is reported.
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
