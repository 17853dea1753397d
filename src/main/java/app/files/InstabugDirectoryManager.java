package app.files;

import android.content.Context;

import java.io.File;

/**
 * The SDK's directories as the core wipes and recreates them when it stops.
 */
public final class InstabugDirectoryManager extends DirectoryProvider {
    private InstabugDirectoryManager() {
    }

    /** Empties the SDK's internal, cache and storage directories. */
    public static void cleanAllDirs() {
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context != null) {
            File[] children = getInstabugInternalDirectory(context).listFiles();
            if (children != null) {
                for (File child : children) {
                    kotlin.io.FilesKt.deleteRecursively(child);
                }
            }
        }
        deleteCachedFiles();
        deleteStoredFiles();
    }

    /** Creates the SDK's directories again. */
    public static void init() {
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context != null) {
            getAttachmentInternalDirectory(context);
            getLogsDirectory(context);
            getCacheDirectory(context);
            getStorageDirectory(context);
        }
    }
}
