package app.task;

import app.report.CrashMetaData;
import app.support.InstabugLogger;

/**
 * R8-merged runnables taking one captured value; kind selects the body. Kind 28: a crash report
 * reached the backend (or was rate limited) - it is logged with its metadata.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object argument;

    public TaskRunnable(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 28) {
            CrashMetaData metadata = (CrashMetaData) argument;
            InstabugLogger.logDebug("IBG-CR", (metadata.rateLimited ? "Crash rate limited: " : "Crash sent: ")
                    + metadata.type + " " + metadata.name + " (" + metadata.id + ")");
        }
    }
}
