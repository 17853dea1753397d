package app.views;

import app.support.InstabugLogger;

/**
 * Logging helper the SDK core calls under this name: an exception with the text built so far.
 */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static void logException(Exception exception, StringBuilder message, String tag) {
        InstabugLogger.logErrorWithThrowable(tag, message.append(": ").append(exception.getMessage()).toString(), exception);
    }
}
