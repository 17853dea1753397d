package logging;

import app.support.InstabugLogger;

/**
 * The SDK's non-fatal reporter: a caught failure is logged with its level, message and cause.
 * Level 1 marks a failure that disables the SDK for the session; 0 is a plain non-fatal.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void reportNonFatal(int level, String message, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(level > 0 ? "IBG-Core-Critical" : "IBG-Core", message, cause);
    }

    public static void log(int level, String message, Throwable cause) {
        reportNonFatal(level, message, cause);
    }

    public static void report(int level, String message, Throwable cause) {
        reportNonFatal(level, message, cause);
    }

    public static void reportError(int level, String message, Throwable cause) {
        reportNonFatal(level, message, cause);
    }

    public static void logNonFatal(int level, String message, Throwable cause) {
        reportNonFatal(level, message, cause);
    }

    public static void logError(int level, String message, Throwable cause) {
        reportNonFatal(level, message, cause);
    }

    public static void reportError(Throwable cause) {
        reportNonFatal(0, String.valueOf(cause.getMessage()), cause);
    }

    public static void reportOutOfMemory(OutOfMemoryError error) {
        reportNonFatal(0, "Out of memory: " + error.getMessage(), error);
    }
}
