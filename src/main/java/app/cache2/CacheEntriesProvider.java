/*
 * Collects cached files that are due for deletion and wraps each one as a disposable. getEntries
 * builds at most one directory source, rooted in the cache directory of the app context, and lists
 * its files as cache entries. It then uses that source's expiry policy to choose among them: every
 * entry when sync is disabled, otherwise only the entries older than the expiry period.
 */
package app.cache2;

import android.content.Context;

import app.cache.core.EntriesProvider;
import app.cache.sources.DirectoryCacheSource;
import app.cache.sources.DirectorySource;
import app.cache.sources.SourceOptions;
import app.control.ContextProvider;
import app.files.DirectoryProvider;
import app.course.ContentUtils;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

public final class CacheEntriesProvider extends EntriesProvider {
    public CacheEntriesProvider(NoOpCacheSource source) {
        super(source);
    }

    @Override
    public LinkedList getEntries() {
        LinkedList entries = new LinkedList<>();

        Context context = ContextProvider.getContext();
        DirectoryCacheSource directorySource;
        // Without a context there is no source, so the loop below runs zero times and an empty
        // list is returned.
        if (context == null) {
            directorySource = null;
        } else {
            File directory = DirectoryProvider.getCacheDirectory(context);

            new DirectorySource.Factory();
            String directoryPath = directory.getAbsolutePath();

            new SourceOptions();
            directorySource = new DirectoryCacheSource(directoryPath);
        }


        for (CacheSource cacheSource : directorySource == null ? Collections.<CacheSource>emptyList() : Collections.<CacheSource>singleton(directorySource)) {
            FileListSource files = cacheSource.getFiles();
            int expiryPolicy = cacheSource.getExpiryPolicy();
            Collection cacheEntries = files.listEntries();
            LinkedList disposables;

                boolean syncDisabled = ContentUtils.isSyncDisabled(expiryPolicy);
                // With sync disabled, every listed entry is returned whatever its age.
                if (syncDisabled) {
                    disposables = new LinkedList<>();
                    for (CacheEntry cacheEntry : (Collection<CacheEntry>) cacheEntries) {
                        disposables.add(new CacheEntryDisposable(cacheEntry));
                    }
                } else {

                    long syncPeriod = ContentUtils.cacheExpiryMillis(expiryPolicy);
                    LinkedList syncExpiredCacheEntries = new LinkedList();

                    for (CacheEntry cacheEntry : (Collection<CacheEntry>) cacheEntries) {
                        // Only strictly older entries qualify: with a 1000 ms period, an entry
                        // aged 1500 ms is kept and one aged exactly 1000 ms is not.
                        if (cacheEntry.getAge() > syncPeriod) {
                            syncExpiredCacheEntries.add(cacheEntry);
                        }
                    }

                    // The set drops repeated entries by their equals, so the order of the result
                    // follows hash iteration, not the file listing.
                    HashSet syncExpiredCacheEntriesSet = new HashSet(syncExpiredCacheEntries);
                    disposables = new LinkedList();

                    for (CacheEntry cacheEntry : (HashSet<CacheEntry>) syncExpiredCacheEntriesSet) {
                        disposables.add(new CacheEntryDisposable(cacheEntry));
                    }

                }
              // Disposables from each source are appended in turn to the single result list.
              entries.addAll(disposables);

        }


        return entries;
    }
}
