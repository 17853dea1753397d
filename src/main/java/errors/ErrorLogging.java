package errors;

import android.util.Log;

import core.Constants;

/** Logs the failure a kotlin Result holds, if any, at the given log level. */
public final class ErrorLogging {
    private ErrorLogging() {
    }

    public static void logFailure(Object result, String message, String tag, int level) {
        Throwable error = Constants.exceptionOrNull(result);
        if (error != null) {
            Log.println(level, tag == null ? "IBG-Core" : tag, message + " " + Log.getStackTraceString(error));
        }
    }
}
