package app.logging;

import com.instabug.library.logging.InstabugLog;

/**
 * The app's own log lines (InstabugLog) a report carries: one line each, oldest first.
 */
public final class LogsCollector {
    private LogsCollector() {
    }

    public static String getLogs() {
        return String.join("\n", InstabugLog.getLines());
    }
}
