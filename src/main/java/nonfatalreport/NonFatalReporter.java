package nonfatalreport;

import nonfatals.NonFatalsCollector;

/** Records an SDK-internal error as a non-fatal for the next diagnostics sync. */
public final class NonFatalReporter {
    private NonFatalReporter() {
    }

    public static void report(int level, String message, Throwable error) {
        NonFatalsCollector.record(new RuntimeException(message, error));
    }
}
