package app.reporting;

import java.io.File;

/**
 * R8 merged-lambda group (kind, manager) of the repro screenshots directory. Kind 0, queued when
 * the manager is made, creates this launch's screenshots directory (named by the launch's span
 * id) under the repro screenshots directory.
 */
public final class MarkAsMigrated implements Runnable {
    public final int kind;
    public final ScreenshotDirManager manager;

    public MarkAsMigrated(int kind, ScreenshotDirManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        File root = this.manager.resolveScreenshotsDir();
        if (root != null && this.manager.spanId != null) {
            new File(root, this.manager.spanId).mkdirs();
        }
    }
}
