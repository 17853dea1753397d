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

    private static File ensure(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
