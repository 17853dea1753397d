package app.diagnostics;

import logging.Logger2;
import logging.SdkLogger;


/**
 * Reports the failure a result holds: logged under the given tag (the core tag when null) and
 * recorded as a non-fatal. A successful result is left alone.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    /** The result's value, or after reporting its failure the given default. */
    public static Object getOrReport(Object result, Object defaultValue, String message, String tag, int defaults) {
        if (Results.exceptionOrNull(result) == null) {
            return result;
        }
        sendErrorReport(result, message, tag, defaults);
        return defaultValue;
    }

    public static void sendErrorReport(Object result, String message, String tag, int defaults) {
        Throwable failure = Results.exceptionOrNull(result);
        if (failure != null) {
            String text = message + " " + failure.getMessage();
            SdkLogger.logErrorWithThrowable(tag != null ? tag : "IBG-Core", text, failure);
            Logger2.reportNonFatal(0, text, failure);
        }
    }
}
