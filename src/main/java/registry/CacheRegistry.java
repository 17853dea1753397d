package registry;

import cache.CacheOperations;
import cache.ExecutorCacheOperations;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import mv.concurrent.BackgroundExecutor;

/**
 * Holds the SDK's diagnostics caches by name, each weakly so an unused one can be collected and
 * made again, and the single thread their work runs on.
 */
public final class CacheRegistry {
    public static final CacheRegistry INSTANCE = new CacheRegistry();
    public static final LinkedHashMap references = new LinkedHashMap();
    public static final CacheRegistry instance = INSTANCE;
    /** The configuration handler of the crash reporting these caches serve. */
    private final configuration.ConfigurationHandler configurationHandler = new configuration.ConfigurationHandler() {
    };

    public configuration.ConfigurationHandler getConfigurationHandler() {
        return configurationHandler;
    }

    private CacheRegistry() {
    }

    public ThreadPoolExecutor getExecutor() {
        return BackgroundExecutor.getSingleThreadExecutor("ibg-diagnostics-cache");
    }

    /** The shared cache operations, made when none is held. */
    public static CacheOperations getCacheOperations() {
        synchronized (INSTANCE) {
            WeakReference reference = (WeakReference) references.get("CacheOperations");
            Object operations = reference != null ? reference.get() : null;
            if (!(operations instanceof CacheOperations)) {
                operations = new ExecutorCacheOperations();
                references.put("CacheOperations", new WeakReference(operations));
            }
            return (CacheOperations) operations;
        }
    }
}
