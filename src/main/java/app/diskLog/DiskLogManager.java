/*
 * Keeps a directory of timestamp-named log files and picks the file that new entries go into.
 * getLogFile prepares the directory lazily on its first call. prepareLogFiles sets the fields only
 * when the context is still reachable, memory is not low and logLevel is nonzero. selectLogFile
 * first trims the directory, then reuses the newest file if its name is from today, or else
 * creates a new one. trimLogDirectory can be called at any time to keep the directory under the
 * configured size.
 */
package app.diskLog;

import android.content.Context;
import android.text.format.DateUtils;

import settings.SdkConfig;

import kotlin.collections.CollectionsKt;

import app.support.FileTypeChecker;
import app.support.InstabugLogger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import memory.MemoryUtils;

import configuration.ConfigProvider;

import app.files.DirectoryProvider;

public final class DiskLogManager {

    public WeakReference<Context> contextRef;
    public File logDirectory;
    public File currentLogFile;

    /**
     * Returns the logs directory, not currentLogFile, and prepares it on first use. This method
     * and trimLogDirectory both lock this instance.
     */
    public final synchronized File getLogFile() {
        // Preparation can leave this null: the context is gone, memory is low, logging is off, or
        // an IOException occurred. In that case every call tries again.
        if (logDirectory == null) {
            prepareLogFiles();
        }

        return logDirectory;
    }


    public final void prepareLogFiles() {
        try {
            if (contextRef != null) {
                Context context = contextRef.get();
                if (context != null) {
                    SdkConfig sdkConfig = ConfigProvider.getInstance().sdkConfig;
                    // A logLevel of 0 skips preparation, so both fields stay null.
                    if (!MemoryUtils.isLowMemory(context) && sdkConfig != null && sdkConfig.logLevel != 0) {
                        logDirectory = DirectoryProvider.getLogsDirectory(context);
                        currentLogFile = selectLogFile(logDirectory);
                    }
                }
            }
        } catch (IOException ignored) {
            InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while preparing disk logs", ignored);
            // Clearing the directory makes the next getLogFile call retry preparation.
            // currentLogFile keeps whatever value it had before.
            logDirectory = null;
        }
    }

    public final synchronized void trimLogDirectory() {
        File logDirectory = getLogFile();
        if (logDirectory != null) {
            SdkConfig sdkConfig = ConfigProvider.getInstance().sdkConfig;
            // Falls back to 20000 when there is no config. The value is compared with
            // FileTypeChecker.directorySize, so it uses that method's units.
            long maxLogFilesDirSize = (sdkConfig != null) ? sdkConfig.maxLogDirSize : 20000;
            if (FileTypeChecker.directorySize(logDirectory) >= maxLogFilesDirSize) {
                // Only one file is deleted per call, so the directory can still be over the limit
                // afterwards.
                LogFiles.deleteOldestFile(this.logDirectory);
            }
        }
    }


    @SuppressWarnings("Range")
    public static File selectLogFile(File logDirectory) throws IOException {
        File currentLogFile;
        int ZERO = LogFiles.ZERO;

        SdkConfig sdkConfig = ConfigProvider.getInstance().sdkConfig;
        long maxLogFilesDirSize = (sdkConfig != null) ? sdkConfig.maxLogDirSize : 20000;

        // The same single-file trim runs before choosing a file, so a new file is not added to a
        // directory that is already full.
        if (FileTypeChecker.directorySize(logDirectory) >= maxLogFilesDirSize) {
            LogFiles.deleteOldestFile(logDirectory);
        }

        File[] allFilesList = logDirectory.listFiles();
        if (allFilesList != null && allFilesList.length != ZERO) {

            List<File> allFiles = CollectionsKt.arrayListOf(Arrays.copyOf(allFilesList, allFilesList.length));
            // Relies on this sort putting the newest file last, because deleteOldestFile removes
            // index 0 of the same ordering.
            FileTypeChecker.sort(allFiles);
            File elementAt = allFiles.get(CollectionsKt.getLastIndex(allFiles));

            // reuse the newest file if it was created today
            if (elementAt != null && DateUtils.isToday(LogFiles.parseFileTimestamp(elementAt))) {
                // parseFileTimestamp returns -1 for a name that is not a number. isToday never
                // matches -1, so such a file leads to a new one being created.
                currentLogFile = allFiles.get(CollectionsKt.getLastIndex(allFiles));
            } else {
                currentLogFile = LogFiles.createLogFile(logDirectory);
            }

        } else {
            // An empty directory, or a null from listFiles, also creates a new file. createLogFile
            // may return null, and that null is passed on to the caller.
            currentLogFile = LogFiles.createLogFile(logDirectory);
        }
        return currentLogFile;
    }
}
