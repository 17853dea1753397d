package app.report;

import java.io.File;

/**
 * A logcat dump kept with a report's state.
 */
public final class LogcatFile {
    public final File file;

    public LogcatFile(File file) {
        this.file = file;
    }
}
