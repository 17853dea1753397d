/*
 * Holds one static ConcurrentHashMap, created at class initialization, shared through a holder
 * class that cannot be instantiated.
 */
package app.cachekey;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public static final ConcurrentHashMap cache;

    static {
        cache = new ConcurrentHashMap();
    }

    private CacheHolder() {}
}
