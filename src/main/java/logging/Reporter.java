package logging;

import reporting.Report;

/**
 * Sends an app's report to the SDK as a non-fatal.
 */
public final class Reporter {
    private Reporter() {
    }

    public static void send(Report report) {
        String message = report.throwable != null ? report.throwable.getMessage() : null;
        String text = (report.tag != null ? report.tag + ": " : "") + (message != null ? message : "non-fatal");
        Logger2.reportNonFatal(report.level == Report.Level.ERROR ? 0 : -1, text, report.throwable);
    }
}
