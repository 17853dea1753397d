/*
 * Base that holds the abstract mapper turning each File into a FileCacheEntry.
 */
package app.cache2;

import app.cache.sources.FileCacheEntry;

import java.io.File;

public abstract class CacheSourceBase {

    public static abstract class EntryMapper {
        public abstract FileCacheEntry toEntry(File file);
    }
}
