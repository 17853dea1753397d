/*
 * Logs messages at error level; a fixed text replaces a null message, and logIfNotEmpty skips null
 * or empty messages.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {

    public static void logMessage(String message) {

        if (message == null) {
            message = "Message is null";
        }

        Log.e("LogInterface", message);
    }

    public static void logIfNotEmpty(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }
}
