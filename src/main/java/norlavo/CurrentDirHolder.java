package norlavo;

import app.files2.Operation;

import java.io.File;
import java.util.List;

/**
 * Adds up the bytes all stored replay sessions take on disk (every file under each session
 * directory); the logging controller blocks new logs once this passes the SDK's size limit.
 */
public final class CurrentDirHolder implements Operation<List, Long> {

    @Override
    public Long invoke(List sessionDirectories) {
        long total = 0L;
        for (Object directory : sessionDirectories) {
            total += sizeOf(((SessionDirectory) directory).getSessionDir());
        }
        return total;
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
