package app.cache.sources;

import java.io.File;

import app.cache2.CacheEntry;

/**
 * A cached file, aged by its last modification.
 */
public final class FileCacheEntry extends CacheEntry {
    public FileCacheEntry(File file) {
        super(file);
    }
}
