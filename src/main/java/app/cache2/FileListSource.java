/*
 * Lists the direct children of one directory and maps each one through the entry mapper into a
 * cache entry.
 */
package app.cache2;

import app.cache.sources.FileEntryMapper;
import logging.SdkLogger;

import java.io.File;
import java.util.LinkedList;

public final class FileListSource extends CacheSourceBase {

    public final String directoryPath;
    public final EntryMapper entryMapper;

    public FileListSource(FileEntryMapper entryMapper, String directoryPath) {
        this.entryMapper = entryMapper;
        this.directoryPath = directoryPath;
    }

    public final LinkedList listEntries() {
        String path = this.directoryPath;
        EntryMapper entryMapper = this.entryMapper;

        LinkedList files = new LinkedList<>();
        try {
            File dir = new File(path);
            File[] paths = dir.listFiles();
            // listFiles gives null for a missing path or for a path that is not a directory, so
            // either case yields an empty list.
            if (dir.exists() && paths != null) {
                for (File child : paths) {
                    files.add(entryMapper.toEntry(child));
                }
            }
        } catch (Exception e) {
            // Any failure, including one thrown by the mapper, is logged, and the entries mapped
            // before it are still returned.
            SdkLogger.logErrorWithThrowable("IBG-Core", "Error while getting files to delete", e);
        }
        return files;

    }
}
