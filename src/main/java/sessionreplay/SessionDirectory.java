/*
 * Names the files of one recorded session, all inside parentDir/sessionId. Each getter builds a
 * new File path on every call and never checks or touches the disk. For example, parent /r and ID
 * s1 give /r/s1/logs.txt from getLogsFile.
 */
package sessionreplay;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDirectory {

    public final String sessionId;
    public final File parentDir;

    public SessionDirectory(File parent, String id) {
        Intrinsics.checkNotNullParameter(id, "sessionId");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.sessionId = id;
        this.parentDir = parent;
    }

    public final File getCrossPlatformLogsFile() {
        return new File(getSessionDir(), "logs-cp.txt");
    }

    public final File getLogsFile() {
        return new File(getSessionDir(), "logs.txt");
    }

    /** The gzip of the session's logs.txt. */
    public final File getCompressedLogsFile() {
        return new File(getSessionDir(), "logs.txt.gz");
    }

    public final File getScreenshotsZipFile() {
        return new File(getSessionDir(), "screenshots-cp.zip");
    }

    public final File getSessionDir() {
        return new File(parentDir, sessionId);
    }
}
