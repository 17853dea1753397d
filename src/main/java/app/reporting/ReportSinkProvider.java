package app.reporting;

/**
 * The report sink the reporting feature registers while it can send reports (null otherwise).
 */
public final class ReportSinkProvider {
    private static volatile ReportSink sink;

    private ReportSinkProvider() {
    }

    public static ReportSink get() {
        return sink;
    }

    public static void set(ReportSink reportSink) {
        sink = reportSink;
    }
}
