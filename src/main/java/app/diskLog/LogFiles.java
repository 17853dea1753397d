/*
 * Static helpers for log files. It names each file after the creation time in milliseconds. It
 * deletes the file that sorts first, and parses a file name back into its timestamp.
 * DiskLogManager uses these helpers to trim the directory and to pick the current file.
 */
package app.diskLog;

import kotlin.collections.CollectionsKt;

import com.instabug.library.util.TimeUtils;

import app.support.FileTypeChecker;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

public final class LogFiles {

    private LogFiles() {}

    /**
     * @param logsDir the directory file to create the new file within.
     */
    public static File createLogFile(File logsDir) throws IOException {
        if (logsDir != null) {
            // The name is the current time in millis plus ".txt". Two calls in the same
            // millisecond give the same name, and the second call returns the existing file.
            File newLogFileName = new File(logsDir.getAbsolutePath() +
                    "/" + TimeUtils.currentTimeMillis() + ".txt");
            if (!newLogFileName.exists()) {
                boolean newFileCreated = newLogFileName.createNewFile();
                // Returns null when createNewFile reports false, for example if the file appeared
                // between the two checks.
                return newFileCreated ? newLogFileName : null;
            }
            return newLogFileName;

        } else return null;
    }

    public static void deleteOldestFile(File logDirectory) {
        File[] allLogFiles = logDirectory != null ? logDirectory.listFiles() : null;

        if (allLogFiles != null && allLogFiles.length != 0) {
            List<File> allLogFilesList = CollectionsKt.arrayListOf(Arrays.copyOf(allLogFiles, allLogFiles.length));
            FileTypeChecker.sort(allLogFilesList);
            // Deletes only the first file after sorting, and ignores the result of delete.
            allLogFilesList.get(0).delete();
        }
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        new LogFiles();
    }

    @SuppressWarnings("Range")
    public static long parseFileTimestamp(File file) {
        try {
            String nameWithoutExtension = file != null ? file.getName() : null;
            // For example, "123.txt" becomes 123. replace removes ".txt" wherever it appears in
            // the name. A non-numeric name throws inside parseLong, and the catch turns that into
            // -1.
            long epochTime = (nameWithoutExtension != null)
                ? StringsKt.endsWith(nameWithoutExtension, ".txt", false)
                ? Long.parseLong(StringsKt.replace(nameWithoutExtension, ".txt", "", false))
                : Long.parseLong(nameWithoutExtension)
                :-1;
            return (epochTime != -1) ? epochTime : -1;
        } catch (Exception unused) {
            return -1;
        }
    }
}
