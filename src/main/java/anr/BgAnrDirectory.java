/*
 * Locates the per-session "bg_anr" folder and its "trace-bl.txt" trace file. The instance form
 * resolves the folder under whatever session directory the SessionCacheDirectory currently
 * reports. The static helpers in BgAnrFiles take an explicit session directory instead: one builds
 * the folder path, one creates folder and file on demand, and one searches an existing session for
 * them using TraceFileFilter.
 */
package anr;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import com.instabug.commons.caching.FileCacheDirectory;
import com.instabug.commons.caching.SessionCacheDirectory;

import java.io.File;
import java.io.IOException;


public final class BgAnrDirectory implements FileCacheDirectory {
    public static final BgAnrDirectory.BgAnrFiles helper = new BgAnrDirectory.BgAnrFiles(0);
    public final SessionCacheDirectory parentDir;

    public BgAnrDirectory(SessionCacheDirectory sessionCacheDirectory) {
        this.parentDir = sessionCacheDirectory;
    }

    @Override
    public final void deleteFileDir() {
        FileCacheDirectory.DefaultImpls.deleteFileDir(this);
    }

    @Override
    public final File getFileDirectory() {
        // With no current session there is no folder to point at, so callers get null instead of a
        // path.
        File currentSessionDirectory = this.parentDir.getCurrentSessionDirectory();
        File file;
        if (currentSessionDirectory != null) {
            file = BgAnrDirectory.BgAnrFiles.getBgAnrDirectory(currentSessionDirectory);
        } else {
            file = null;
        }
        return file;
    }

    public static final class BgAnrFiles {
        public BgAnrFiles(int marker) {
            this();
        }

        /**
         * Creates the folder with mkdirs and then an empty trace file when they are missing, and
         * returns the file whether it already existed or was just made; for example, sessionDir
         * /x/s1 yields /x/s1/bg_anr/trace-bl.txt, and createNewFile may throw IOException.
         */
        public static File getOrCreateTraceFile(File sessionDir) throws IOException {
            File directory = getBgAnrDirectory(sessionDir);
            boolean exists = directory.exists();
            File none = null;
            if ((exists ? directory : null) == null) {
                directory.mkdirs();
                Unit unit = Unit.INSTANCE;
            }
            File traceFile = new File(new StringBuilder().append(directory.getAbsolutePath()).append(File.separator).append(
                    "trace-bl.txt").toString());
            if ((traceFile.exists() ? traceFile : none) == null) {
                traceFile.createNewFile();
                Unit unit = Unit.INSTANCE;
            }
            return traceFile;
        }

        public static File getBgAnrDirectory(File sessionDir) {
            // Only builds the path by joining the session path, the separator and "bg_anr";
            // nothing is created or checked on disk.
            return new File(new StringBuilder().append(sessionDir.getAbsolutePath()).append(File.separator).append("bg_anr").toString());
        }

        public static File findTraceFile(File sessionDir) {
            // Filter type 2 accepts only a directory named "bg_anr"; listFiles gives null when
            // sessionDir cannot be listed, which ends in a null result.
            File[] directories = sessionDir.listFiles(new TraceFileFilter(2));
            File traceFile = null;
            File directory;
            if (directories != null) {
                directory = ArraysKt.firstOrNull(directories);
            } else {
                directory = null;
            }
            if (directory != null) {
                // Type 0 matches the exact name "trace-bl.txt"; unlike getOrCreateTraceFile, this
                // returns null unless both the folder and the file already exist.
                File[] traceFiles = directory.listFiles(new TraceFileFilter(0));
                if (traceFiles != null) {
                    traceFile = ArraysKt.firstOrNull(traceFiles);
                }
            }
            return traceFile;
        }

        private BgAnrFiles() {}
    }
}
