package app.cache.core;

import java.util.Collection;
import java.util.LinkedList;

import disposal.DisposableProvider;

/**
 * Offers the cache entries of its source that may be thrown away now.
 */
public abstract class EntriesProvider implements DisposableProvider {
    public final SourceProvider source;

    public EntriesProvider(SourceProvider source) {
        this.source = source;
    }

    public abstract LinkedList getEntries();

    @Override
    public Collection getDisposables() {
        return getEntries();
    }
}
