/*
 * Returns the ExperimentsCache singleton as a zero-argument function; SyncHelper.experimentsCache
 * uses it so the cache object is loaded before experiments are queried.
 */
package app.sync3;

import cache.ExperimentsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExperimentsCacheProvider extends Lambda implements Function0 {
    public static final ExperimentsCacheProvider INSTANCE = new ExperimentsCacheProvider();

    public ExperimentsCacheProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ExperimentsCache.INSTANCE;
    }
}
