package app.io;

import java.io.File;
import java.io.IOException;

/**
 * File steps for the SDK's file operations: each returns a boolean saying whether the file system
 * did what was asked.
 */
public final class FileExtensions {
    private FileExtensions() {
    }

    /** The file when it exists, else null. */
    public static File findExisting(File file) {
        return file.exists() ? file : null;
    }

    /** The file when it does not exist yet, else null. */
    public static File findMissing(File file) {
        return file.exists() ? null : file;
    }

    public static Boolean makeDirectory(File directory) {
        return directory.mkdir();
    }

    public static Boolean makeDirectories(File directory) {
        return directory.mkdirs();
    }

    public static Boolean createNewFile(File file) throws IOException {
        return file.createNewFile();
    }

    public static Boolean deleteFile(File file) {
        return file.delete();
    }

    /** Deletes the directory with everything in it. */
    public static Boolean deleteDirectory(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDirectory(child);
                } else {
                    child.delete();
                }
            }
        }
        return directory.delete();
    }
}
