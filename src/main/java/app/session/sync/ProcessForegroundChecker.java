/*
 * Uses ActivityManager to check whether any running process of this app's package is at foreground
 * importance. isAppInForeground returns true when no such process is found. A missing context, a
 * missing ActivityManager, or a null or empty process list also give true.
 */
package app.session.sync;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import app.control.ContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessForegroundChecker implements AppForegroundCheck {
  @Override
  public final boolean isAppInForeground() {
    final Context appContext = ContextProvider.getContext();
    if (appContext == null) {
      return true;
    }
    final ActivityManager activityManager =
        (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager == null) {
      return true;
    }
    final List<ActivityManager.RunningAppProcessInfo> appProcesses =
        activityManager.getRunningAppProcesses();
    // Short-circuits, so the stream is built only for a non-empty list; the result is then true
    // only when no process passes isAppOnForeground.
    return appProcesses == null || appProcesses.isEmpty() ||
            appProcesses.stream()
                .filter(INSTANCE::isAppOnForeground).findFirst().orElse(null) == null;
  }

  private boolean isAppOnForeground(@NonNull final ActivityManager.RunningAppProcessInfo appProcess) {
    final Context appContext = ContextProvider.getContext();
    // The caller has already returned early on a null context.
    Intrinsics.checkNotNull(appContext);
    // Both conditions must hold, so a process whose name differs from the package name, such as
    // one with a suffix, never matches.
    return appProcess.importance ==
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
            Intrinsics.areEqual(appProcess.processName, appContext.getPackageName());
  }

  private ProcessForegroundChecker() {
  }

  public static final ProcessForegroundChecker INSTANCE = new ProcessForegroundChecker();
}
