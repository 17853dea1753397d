/*
 * A single eagerly created instance deletes the direct entries of ibg_temp and leaves the folder
 * itself in place.
 */
package storage;

import android.content.Context;

import java.io.File;

/** Empties the SDK's temporary folder in the app's cache directory. */
public final class StorageCleaner {
    private static final StorageCleaner INSTANCE = new StorageCleaner();

    public static StorageCleaner getInstance() {
        return INSTANCE;
    }

    public void clean(Context context) {
        if (context == null) {
            return;
        }
        // listFiles returns null when the folder is missing. A subfolder that is not empty fails
        // File.delete and stays.
        File[] files = new File(context.getCacheDir(), "ibg_temp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
