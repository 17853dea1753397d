package app.files;

import android.content.Context;

import java.io.File;

/**
 * The SDK's directories under the app's own storage: an internal one (files dir), a cache one
 * (cache dir) and a storage one (external files dir when there is one). Each is created on
 * first use.
 */
public class DirectoryProvider {
    static final String ROOT = "instabug";

    public static File getInstabugInternalDirectory(Context context) {
        return ensure(new File(context.getFilesDir(), ROOT));
    }

    public static File getAttachmentInternalDirectory(Context context) {
        return ensure(new File(getInstabugInternalDirectory(context), "attachments"));
    }

    public static File getCacheDirectory(Context context) {
        return ensure(new File(context.getCacheDir(), ROOT));
    }

    public static File getStorageDirectory(Context context) {
        File external = context.getExternalFilesDir(null);
        return ensure(new File(external != null ? external : context.getFilesDir(), ROOT));
    }

    /** The directory the SDK's disk logs are written to. */
    public static File getLogsDirectory(Context context) {
        return ensure(new File(getInstabugInternalDirectory(context), "logs"));
    }

    /** The directory attachments are written to before they are sent. */
    public static File getDir(Context context) {
        return getCacheDirectory(context);
    }

    /** Deletes the named folder of the SDK's internal directory with all it holds. */
    public static void deleteDirectory(String name) {
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context != null) {
            kotlin.io.FilesKt.deleteRecursively(new File(getInstabugInternalDirectory(context), name));
        }
    }

    /** Empties the SDK's cache directory. */
    public static void deleteCachedFiles() {
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context != null) {
            deleteChildren(getCacheDirectory(context));
        }
    }

    /** Empties the SDK's storage directory. */
    public static void deleteStoredFiles() {
        Context context = app.control.ContextProvider.getApplicationContext();
        if (context != null) {
            deleteChildren(getStorageDirectory(context));
        }
    }

    private static void deleteChildren(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                kotlin.io.FilesKt.deleteRecursively(child);
            }
        }
    }

    private static File ensure(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
