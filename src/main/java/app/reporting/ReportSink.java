package app.reporting;

import session3.SessionInfo;

/**
 * Where a finished report goes to be sent.
 */
public interface ReportSink {
    void send(SessionInfo report);
}
