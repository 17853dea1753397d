package app.cache;

import java.util.LinkedHashMap;

/**
 * The SDK's caches by name; a cache is found once it was added. KeyExtractor gives the key a cached
 * value is stored under (a chat by its id).
 */
public final class CacheManager {
    private static CacheManager instance;

    private final LinkedHashMap<String, Cache> caches = new LinkedHashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public synchronized Cache getCache(String id) {
        return caches.get(id);
    }

    public synchronized void addCache(Cache cache) {
        caches.put(cache.id, cache);
    }

    public abstract static class KeyExtractor {
        public abstract String extractKey(Object value);
    }
}
