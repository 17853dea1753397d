/*
 * Function0 that reports whether the app is absent from the foreground. It returns Boolean true
 * unless ActivityManager lists a running process with importance 100 whose name equals the app's
 * package name.
 */
package app.runtime;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ForegroundProcessCheck implements Function0 {
    public final Context context;

    public ForegroundProcessCheck(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // "activity" is the ActivityManager service name; the instanceof check turns any other
        // result, including null, into null.
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        String packageName = context.getPackageName();
        // Defaults to true, so a missing service, a null process list or an empty list all report
        // true.
        boolean isInBackground = true;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                if (!(!runningAppProcesses.isEmpty())) {
                    runningAppProcesses = null;
                }
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo foregroundProcess = null;
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (it.hasNext()) {
                        // A match needs exact name equality, so a process named p:worker does not
                        // count for package p. For example, the list [(p, 200), (p, 100)] stops at
                        // the second entry and the method returns false.
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = it.next();
                        // 100 is the foreground importance level
                        if (runningAppProcessInfo.importance == 100 && Intrinsics.areEqual(runningAppProcessInfo.processName, packageName)) {
                            foregroundProcess = runningAppProcessInfo;
                            break;
                        }
                    }
                    if (foregroundProcess != null) {
                        isInBackground = false;
                    }
                }
            }
        }
        return Boolean.valueOf(isInBackground);
    }
}
