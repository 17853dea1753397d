/*
 * Adapts a cache entry to the disposable contract, so that disposing it deletes the entry's file
 * through FileTypeChecker.
 */
package app.cache2;

import app.cache.core.Disposable;
import app.support.FileTypeChecker;

public final class CacheEntryDisposable implements Disposable {
    public final CacheEntry cacheEntry;

    public CacheEntryDisposable(CacheEntry cacheEntry) {
        this.cacheEntry = cacheEntry;
    }

    @Override
    public void dispose() {
        FileTypeChecker.delete(this.cacheEntry.file);
    }
}
