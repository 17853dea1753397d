package logging;

import app.support.InstabugLogger;

import kotlin.Result;

/**
 * The crash features' log lines, under the "IBG-CR" tag, and the two helpers that log a failed
 * result (a Result.Failure value) instead of throwing it.
 */
public final class LogCollector {
    private LogCollector() {
    }

    public static void logCrashWarning(String message) {
        InstabugLogger.logWarning("IBG-CR", message);
    }

    public static void logCrashError(String message) {
        InstabugLogger.logError("IBG-CR", message);
    }

    public static void logInfo(String message) {
        InstabugLogger.logDebug("IBG-CR", message);
    }

    /** Logs the failure a result holds; when report is set it is also reported as a non-fatal. */
    public static void logFailure(Object result, String message, boolean report) {
        if (result instanceof Result.Failure) {
            Throwable cause = ((Result.Failure) result).exception;
            InstabugLogger.logErrorWithThrowable("IBG-CR", message, cause);
            if (report) {
                Logger2.reportNonFatal(0, message, cause);
            }
        }
    }

    /** The result's value, or the fallback when the result is a failure (which is logged). */
    public static Object resultOrFallback(Object result, Object fallback, String message, boolean report) {
        logFailure(result, message, report);
        return result instanceof Result.Failure ? fallback : result;
    }
}
