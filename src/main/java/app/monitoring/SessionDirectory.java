/*
 * A per-session folder named after the session and placed directly inside a MonitoringDirectory.
 * The parent argument must not be null.
 */
package app.monitoring;

import app.files2.CheckedFile;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDirectory extends CheckedFile {
    public final String sessionDirName;

    public SessionDirectory(String sessionDirName, MonitoringDirectory monitoringDirectory) {
        super(monitoringDirectory, sessionDirName);
        Intrinsics.checkNotNullParameter(monitoringDirectory, "parent");
        this.sessionDirName = sessionDirName;
    }
}
