package app.support;

import android.app.ActivityManager;
import android.content.Context;

/** The device's memory, as DeviceInfo reads it to rate the device's performance class. */
public final class AssessmentModeFragment {

    private AssessmentModeFragment() {
    }

    /** The device's total memory in megabytes, or -1 when the system does not tell it. */
    public static long getTotalMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return -1;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem / 1048576;
    }
}
