package fileio;

import java.io.File;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Deletes a file or a directory with everything in it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
