/*
 * Looks up the ActivityManager and returns true only when this process's pid is listed with
 * foreground importance; a missing list or entry gives false.
 */
package app.process

import android.app.ActivityManager
import android.content.Context

fun Context.activityManager(): ActivityManager =
    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

fun Context.isAppInForeground(): Boolean =
    activityManager()
        .runningAppProcesses
        ?.firstOrNull { it.pid == android.os.Process.myPid() }
        ?.let { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        ?: false
