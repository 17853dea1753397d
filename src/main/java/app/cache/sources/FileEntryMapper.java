package app.cache.sources;

import java.io.File;

import app.cache2.CacheSourceBase;

/**
 * Makes a cache entry of each file of a cache directory.
 */
public final class FileEntryMapper extends CacheSourceBase.EntryMapper {
    @Override
    public FileCacheEntry toEntry(File file) {
        return new FileCacheEntry(file);
    }
}
