/*
 * Every method forwards straight to InstabugLogger without filtering or buffering. Many of them
 * are aliases of the same call, and only log(int, String, String) branches on anything.
 */
package logging;

import app.support.InstabugLogger;

/**
 * The SDK logger as its files call it: tagged calls go to InstabugLogger as they are, untagged
 * ones use the core tag, and a numeric level picks error (0), warning (1), debug (2) or verbose.
 */
public final class SdkLogger {
    private SdkLogger() {
    }

    public static void log(int level, String message, String tag) {
        // Only this path replaces a null tag; the other tagged methods pass the tag through
        // unchanged.
        String t = tag == null ? "IBG-Core" : tag;
        // Negative levels land here too, so a call with level -3 logs as an error.
        if (level <= 0) {
            InstabugLogger.logError(t, message);
        } else if (level == 1) {
            InstabugLogger.logWarning(t, message);
        } else if (level == 2) {
            InstabugLogger.logDebug(t, message);
        } else {
            InstabugLogger.logVerbose(t, message);
        }
    }

    public static void log(String message, String tag) {
        // The level-less form logs at debug, level 2.
        log(2, message, tag);
    }

    public static void logDebug(String tag, String message) {
        InstabugLogger.logDebug(tag, message);
    }

    public static void logDebug(String message) {
        InstabugLogger.logDebug("IBG-Core", message);
    }

    /**
     * There is no separate info level: both logInfo overloads write debug lines.
     */
    public static void logInfo(String tag, String message) {
        InstabugLogger.logDebug(tag, message);
    }

    public static void logInfo(String message) {
        InstabugLogger.logDebug("IBG-Core", message);
    }

    public static void logVerbose(String tag, String message) {
        InstabugLogger.logVerbose(tag, message);
    }

    public static void logVerbose(String message) {
        InstabugLogger.logVerbose("IBG-Core", message);
    }

    public static void logWarning(String tag, String message) {
        InstabugLogger.logWarning(tag, message);
    }

    public static void logWarning(String message) {
        InstabugLogger.logWarning("IBG-Core", message);
    }

    public static void logError(String tag, String message) {
        InstabugLogger.logError(tag, message);
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(tag, message, cause);
    }

    /**
     * logException and the three-argument error both do exactly what logErrorWithThrowable does.
     */
    public static void logException(String tag, String message, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(tag, message, cause);
    }

    public static void error(String tag, String message, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(tag, message, cause);
    }

    public static void error(String tag, String message) {
        InstabugLogger.logError(tag, message);
    }

    public static void debug(String tag, String message) {
        InstabugLogger.logDebug(tag, message);
    }

    public static void warning(String tag, String message) {
        InstabugLogger.logWarning(tag, message);
    }

    /**
     * warn and warning are the same call.
     */
    public static void warn(String tag, String message) {
        InstabugLogger.logWarning(tag, message);
    }

    /** The text of an error report about a failed operation. */
    public static String errorMessage(String message) {
        // The message comes back unchanged, and a null stays null.
        return message;
    }
}
