/*
 * Each method only reorders its arguments from message-then-tag into InstabugLogger's tag-first
 * calls. The numeric-level form is handed to SdkLogger instead.
 */
package logging;

import app.support.InstabugLogger;

/**
 * The SDK's logging facade in its message-first form (message, then tag); untagged calls use the
 * core tag. Levels as in SdkLogger.
 */
public final class InstabugSdk {
    private InstabugSdk() {
    }

    public static void log(int level, String message, String tag) {
        // In SdkLogger a null tag becomes IBG-Core. Levels 0 or below log as errors, 1 as
        // warnings, 2 as debug and anything higher as verbose.
        SdkLogger.log(level, message, tag);
    }

    public static void logDebug(String message, String tag) {
        InstabugLogger.logDebug(tag, message);
    }

    public static void logVerbose(String message, String tag) {
        InstabugLogger.logVerbose(tag, message);
    }

    /**
     * logWithTag is the same call as logDebug.
     */
    public static void logWithTag(String message, String tag) {
        InstabugLogger.logDebug(tag, message);
    }

    public static void logError(String message, String tag, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(tag, message, cause);
    }

    /**
     * logWithThrowable is the same call as logError.
     */
    public static void logWithThrowable(String message, String tag, Throwable cause) {
        InstabugLogger.logErrorWithThrowable(tag, message, cause);
    }

    /**
     * logInfo, logMessage and logNotice all log at debug level under IBG-Core; only logTrace goes
     * to verbose.
     */
    public static void logInfo(String message) {
        InstabugLogger.logDebug("IBG-Core", message);
    }

    public static void logMessage(String message) {
        InstabugLogger.logDebug("IBG-Core", message);
    }

    public static void logNotice(String message) {
        InstabugLogger.logDebug("IBG-Core", message);
    }

    public static void logTrace(String message) {
        InstabugLogger.logVerbose("IBG-Core", message);
    }
}
