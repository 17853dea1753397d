/*
 * Static logging helpers that print to logcat when a numbered FeatureFlags flag is enabled and,
 * when logWriter is set, also queue the message as a task on the writer's executor. Each public
 * method drops null messages. Exceptions raised while logging are caught and routed to
 * logErrorWithThrowable or straight to Log.e.
 */
package app.support;

import android.util.Log;

import app.diskLog.ErrorReportTask;
import app.diskLog.ReportContext;
import app.diskLog.ReportDispatchTask;

import features.FeatureFlags;

import com.instabug.library.util.TimeUtils;

public final class InstabugLogger {
    /**
     * Volatile, so a writer set on one thread is seen by logging threads; while it is null,
     * messages go only to logcat.
     */
    public static volatile ReportContext logWriter;

    private InstabugLogger() {
    }

    /**
     * Prints only when flag 2 is enabled, then hands the message to dispatchLog; a 9000-character
     * message prints as chunks 0-4000, 4000-8000 and 8000-9000.
     */
    public static void logVerbose(String tag, String message) {
        if (message == null) {
            return;
        }
        try {
            if (FeatureFlags.isEnabled(2)) {
                if (message.length() > 4000) {
                    // split long messages into 4000-character chunks
                    for (int chunk = 0; chunk <= message.length() / 4000; chunk++) {
                        int next = chunk + 1;
                        int end = next * 4000;
                        String part = end < message.length() ? message.substring(chunk * 4000, end) : message.substring(chunk * 4000);
                        Log.v(tag, part);
                    }
                } else {
                    Log.v(tag, message);
                }
            }
            dispatchLog(tag, message);
        } catch (Exception e) {
            // logErrorWithThrowable's own catch uses Log.e directly, so a failure while reporting
            // cannot loop back into this method.
            logErrorWithThrowable("IB-InstabugSDKLogger", e.getMessage(), e);
        }
    }

    public static void logError(String tag, String message) {
        if (message == null) {
            return;
        }
        try {
            if (FeatureFlags.isEnabled(1)) {
                Log.e(tag, message);
            }
            dispatchLog(tag, message);
        } catch (Exception e)   {
            Log.e("IBG-Core", e.getMessage(), e);
        }
    }

    /**
     * A null message, including a caught exception whose getMessage returns null, is dropped
     * without any output.
     */
    public static void logErrorWithThrowable(String tag, String message, Throwable T) {
        if (message == null) {
            return;
        }
        try {
            if (FeatureFlags.isEnabled(1)) {
                Log.e(tag, message, T);
            }
            dispatchLog(tag, message);
        } catch (Exception E)   {
            Log.e("IBG-Core", E.getMessage(), E);
        }
    }

    /**
     * Never prints to logcat; the message only goes to dispatchLog.
     */
    public static void logVerboseSilently(String tag, String message) {
        if (message == null) {
            return;
        }
        try {
            FeatureFlags.isEnabled(2);
            dispatchLog(tag, message);
        } catch (Exception e) {
            logErrorWithThrowable("IB-InstabugSDKLogger", e.getMessage(), e);
        }
    }

    /**
     * Builds an ErrorReportTask stamped with the calling thread's name and
     * System.currentTimeMillis, then queues it on the writer's executor; does nothing when no
     * writer is set.
     */
    public static void dispatchLog(String tag, String message) {
        if (message == null) {
            return;
        }
        if (logWriter != null) {
            ReportContext writer = logWriter;
            String threadName = Thread.currentThread().getName();
            long currentTimeMillis = System.currentTimeMillis();
            ErrorReportTask task = new ErrorReportTask(writer, tag, message, threadName, currentTimeMillis);
            writer.executor.execute(task);
        }
    }

    /**
     * Unlike dispatchLog, this uses a ReportDispatchTask with the fixed tag "IBG-Core" and a
     * timestamp from TimeUtils, and it does not check the message for null.
     */
    public static void writeCoreLog(String message) {
        if (logWriter != null) {
            ReportContext writer = logWriter;
            String threadName = Thread.currentThread().getName();
            long currentTimeMillis = TimeUtils.currentTimeMillis();
            ReportDispatchTask task = new ReportDispatchTask(writer, "IBG-Core", message, threadName, currentTimeMillis);
            writer.executor.execute(task);
        }
    }

    /**
     * Gated on flag 3 and chunked like logVerbose, but it forwards through a ReportDispatchTask
     * built inline instead of dispatchLog's ErrorReportTask.
     */
    public static void logDebug(String tag, String message) {
        if (message == null) {
            return;
        }
        try {
            if (FeatureFlags.isEnabled(3)) {
                if (message.length() > 4000) {
                    // split long messages into 4000-character chunks
                    for (int chunk = 0; chunk <= message.length() / 4000; chunk++) {
                        int next = chunk + 1;
                        int end = next * 4000;
                        String part = end < message.length() ? message.substring(chunk * 4000, end) : message.substring(chunk * 4000);
                        Log.d(tag, part);
                    }
                } else {
                    Log.d(tag, message);
                }
            }
            if (logWriter != null) {
                ReportContext writer = logWriter;
                String threadName = Thread.currentThread().getName();
                long currentTimeMillis = System.currentTimeMillis();
                ReportDispatchTask task = new ReportDispatchTask(writer, tag, message, threadName, currentTimeMillis);
                writer.executor.execute(task);
            }
        } catch (Exception e) {
            logErrorWithThrowable("IB-InstabugSDKLogger", e.getMessage(), e);
        }
    }

    /**
     * Gated on flag 1, the same flag the error methods use.
     */
    public static void logWarning(String tag, String message) {
        if (message == null) {
            return;
        }
        try {
            if (FeatureFlags.isEnabled(1)) {
                Log.w(tag, message);
            }
            dispatchLog(tag, message);
        } catch (Exception e) {
            logErrorWithThrowable("IB-InstabugSDKLogger", e.getMessage(), e);
        }
    }
}
