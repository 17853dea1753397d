package app.reporting;

import java.io.File;
import java.util.ArrayList;

import app.support.FileUtils;
import tasks.Computation;

/**
 * R8 merged-lambda group (kind, directory) listing a repro directory's files on the encryption
 * executor: kind 0 the files to zip, kind 1 the files left after zipping (both every file the
 * directory holds at that moment).
 */
public final class ReproFilesTask implements Computation<Object> {
    public final int kind;
    public final File directory;

    public ReproFilesTask(int kind, File directory) {
        this.kind = kind;
        this.directory = directory;
    }

    @Override
    public Object compute() {
        return this.directory != null ? FileUtils.listFiles(this.directory) : new ArrayList<File>();
    }
}
