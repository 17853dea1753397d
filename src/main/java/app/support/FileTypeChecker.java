package app.support;

import android.content.Context;

import app.control.ContextProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Finds the SDK's files by key ("files:<name part>:" = files in the app's files directory whose
 * name holds that part) and tells the SDK's own file kinds apart from others.
 */
public final class FileTypeChecker {
    private static final String[] KNOWN_EXTENSIONS = {".txt", ".json", ".png", ".jpg", ".jpeg", ".mp4", ".zip", ".gz", ".log"};

    private FileTypeChecker() {
    }

    public static ArrayList<File> getStateFiles(String key) {
        ArrayList<File> files = new ArrayList<>();
        Context context = ContextProvider.getApplicationContext();
        String[] parts = key.split(":");
        if (context == null || parts.length < 2) {
            return files;
        }
        for (File file : FileUtils.listFiles(context.getFilesDir())) {
            if (file.getName().contains(parts[1])) {
                files.add(file);
            }
        }
        return files;
    }

    public static boolean isKnownFile(String path) {
        String name = new File(path).getName().toLowerCase();
        for (String extension : KNOWN_EXTENSIONS) {
            if (name.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Index of the file extension's dot in path (path's length when the name has none). */
    public static int indexOfExtension(String path) {
        int dot = path.lastIndexOf('.');
        int separator = path.lastIndexOf(File.separatorChar);
        return dot > separator ? dot : path.length();
    }

    /** Whether the file is one the SDK encrypted (its name ends with "_e" before the extension). */
    public static boolean isEncryptedFile(String path) {
        return path.substring(0, indexOfExtension(path)).endsWith("_e");
    }

    /**
     * Whether the file is of the kind: 1 = a plain file, 2 = an encrypted one (its name ends with
     * "_e" before the extension); a missing file is of no kind.
     */
    public static boolean matchesType(int type, File file) {
        return file.exists() && (isEncryptedFile(file.getPath()) ? 2 : 1) == type;
    }

    /** Whether the path lies in the SDK's attachments folder. */
    public static boolean isAttachment(String path) {
        return path.contains(File.separator + "attachments" + File.separator);
    }

    /** The path as a report keeps it: relative to baseDir when it lies under it, null for null. */
    public static String resolvePath(Context context, String path, String baseDir) {
        if (path == null) {
            return null;
        }
        if (baseDir != null && path.startsWith(baseDir)) {
            String relative = path.substring(baseDir.length());
            return relative.startsWith(File.separator) ? relative.substring(1) : relative;
        }
        return path;
    }

    /** Sorts the files oldest first (by last modification). */
    public static void sort(java.util.List<File> files) {
        java.util.Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
    }

    /** The bytes the files under the directory take, 0 for a missing one. */
    public static long directorySize(File directory) {
        long size = 0L;
        File[] children = directory != null ? directory.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                size += child.isDirectory() ? directorySize(child) : child.length();
            }
        }
        return size;
    }

    /** Deletes the file, or the directory with all it holds. */
    public static boolean delete(File file) {
        return file != null && kotlin.io.FilesKt.deleteRecursively(file);
    }
}
