package app.cachekey;

import j$.util.concurrent.ConcurrentHashMap;

/**
 * Holds one process-wide map, created once when the class loads.
 */
public final class CacheHolder {
    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap();
    }

    private CacheHolder() {}
}
