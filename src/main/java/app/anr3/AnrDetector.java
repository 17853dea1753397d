/*
 * Checks whether this app's own process is currently listed as not responding and, if so, saves a
 * crash report holding the main thread's stack. The stack is stored as a JSON array of frame
 * strings. The static block records the process uid, creates a single-thread scheduler, and builds
 * a Runnable that fetches the activity manager from the application context and calls reportAnr
 * with it. CrashShield guards reportAnr: after it has retained this class because of a failure,
 * later calls return at once.
 */
package app.anr3;

import android.app.ActivityManager;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import app.events4.AppContext;

import kotlin.jvm.internal.Intrinsics;

import crashreport.CrashReporter;
import crashreport.CrashUtils;

import app.crash4.CrashShield;

import org.json.JSONArray;

public final class AnrDetector {
    /**
     * Captured once when the class loads, then compared with each error entry's uid so that only
     * entries for processes running under this app's user ID match.
     */
    public static final int uid;
    public static final ScheduledExecutorService executor;
    /**
     * Holds the JSON of the most recently saved stack, so the same frozen stack seen on repeated
     * checks during one hang is saved only once.
     */
    public static String lastStack;
    public static final Runnable cache;

    static {
        new AnrDetector();
        uid = android.os.Process.myUid();
        executor = Executors.newSingleThreadScheduledExecutor();
        lastStack = "";
        // The activity manager is looked up each time the Runnable runs, not when the class loads.
        cache = () -> reportAnr((ActivityManager) AppContext.getContext().getSystemService("activity"));
    }

    public static final void reportAnr(final ActivityManager activityManager) {
        if (CrashShield.isRetained(AnrDetector.class)) {
            return;
        }
        try {
            // The system may return null when no process is in an error state; the null check
            // below covers that case.
            final List<ActivityManager.ProcessErrorStateInfo> processesInErrorState = activityManager.getProcessesInErrorState();
            if (processesInErrorState != null) {
                for (final ActivityManager.ProcessErrorStateInfo processErrorStateInfo : processesInErrorState) {
                    // condition 2: this process is not responding
                    if (processErrorStateInfo.condition == 2 && processErrorStateInfo.uid == uid) {
                        final Thread mainThread = Looper.getMainLooper().getThread();
                        Intrinsics.checkNotNullExpressionValue(mainThread, "getMainLooper().thread");
                        final int utilsInit = CrashUtils.INIT;
                        final StackTraceElement[] stackTrace = mainThread.getStackTrace();
                        final JSONArray jsonArray = new JSONArray();
                        Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                        for (final StackTraceElement next : stackTrace) {
                            jsonArray.put(next.toString());
                        }
                        final String stackJson = jsonArray.toString();
                        // For example, two checks during the same hang yield identical frame
                        // strings, so the second skips the save and moves to the next entry.
                        if (Intrinsics.areEqual(stackJson, AnrDetector.lastStack) || !CrashUtils.isReportable(mainThread)) {
                            continue;
                        }
                        // The stack is recorded before the save, so a save that throws still
                        // counts this stack as already reported.
                        AnrDetector.lastStack = stackJson;
                        final int loaderInit = CrashReporter.CrashReportLoader.INIT;
                        CrashReporter.CrashReportLoader.create(processErrorStateInfo.shortMsg, stackJson).save();
                    }
                }
            }
        } catch (final Throwable t) {
            // Any Throwable, including one thrown by the save, marks this class as retained, so
            // later calls return at the guard above.
            CrashShield.retainAndReport(AnrDetector.class, t);
        }
    }

    private AnrDetector() {}
}
