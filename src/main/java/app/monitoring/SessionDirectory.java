package app.monitoring;

import app.files2.CheckedFile;
import nullsafety.NullChecks;

/**
 * A directory named after one session, placed inside the monitoring directory.
 */
public final class SessionDirectory extends CheckedFile {
    public final String sessionDirName;

    public SessionDirectory(String sessionDirName, MonitoringDirectory monitoringDirectory) {
        super(monitoringDirectory, sessionDirName);
        NullChecks.checkNotNullParameter("parent", monitoringDirectory);
        this.sessionDirName = sessionDirName;
    }
}
