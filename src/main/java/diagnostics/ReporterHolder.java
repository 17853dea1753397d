/*
 * Holds the cache operations reporter, fetched once when the class loads, behind a
 * private-constructor singleton.
 */
package diagnostics;

import cache.CacheOperations;

import registry.CacheRegistry;

public final class ReporterHolder {
    public static final ReporterHolder instance = new ReporterHolder();
    public static final CacheOperations reporter = CacheRegistry.getCacheOperations();

    private ReporterHolder() {
    }
}
