/*
 * Lists the files of a stored directory through FileUtils.listFiles and returns them as a
 * ResultTask result.
 */
package app.reporting;

import app.exec.ResultTask;
import app.support.FileUtils;

import java.io.File;

public final class ScreenshotDirTask implements ResultTask {
    public final int kind;
    public final File dir;

    public ScreenshotDirTask(int kind, File dir) {
        this.kind = kind;
        this.dir = dir;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        File dir = this.dir;
        // Kind 0 and every other kind make the same listing call, so the result depends only on
        // dir.
        switch (kind) {
            case 0:
                return FileUtils.listFiles(dir);
            default:
                return FileUtils.listFiles(dir);
        }
    }
}
