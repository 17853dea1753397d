package app.reporting;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * R8 merged-lambda group (manager, kind) of the repro screenshots directory's reads: kind 0 gives
 * this launch's directory (made when missing; null without a context), kind 2 the files of every
 * launch's directory.
 */
public final class EditPresenter implements Callable<Object> {
    public final ScreenshotDirManager manager;
    public final int kind;

    public EditPresenter(ScreenshotDirManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (this.kind == 0) {
            File root = this.manager.resolveScreenshotsDir();
            if (root == null) {
                return null;
            }
            File directory = new File(root, this.manager.spanId);
            if (!directory.exists()) {
                directory.mkdirs();
            }
            return directory;
        }
        ArrayList<File> files = new ArrayList<>();
        for (File directory : this.manager.listOldDirs(true)) {
            File[] children = directory.listFiles();
            if (children != null) {
                for (File child : children) {
                    files.add(child);
                }
            }
        }
        return files;
    }
}
