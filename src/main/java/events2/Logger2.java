/*
 * Static wrappers over android.util.Log under the single tag Mivetor: log and debug write at debug
 * level, info at info level, error at error level, and logInfo, logMessage, logError and c just
 * forward to those.
 */
package events2;

import android.util.Log;

/** The app's log lines: one tag, one level per method. */
public final class Logger2 {

    public static final String TAG = "Mivetor";

    private Logger2() {
    }

    public static void log(String message) {
        // String.valueOf makes a null message the text null rather than passing null to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        info(message);
    }

    public static void logMessage(String message) {
        log(message);
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        error(message);
    }

    /** An error line. */
    public static void c(String message) {
        error(message);
    }
}
