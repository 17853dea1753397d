/*
 * Supplies the session cache manager singleton as a zero-argument function, so
 * SyncHelper.cacheManager is only created on its first getValue().
 */
package app.sync3;

import cache.SessionCacheManagerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheManagerProvider extends Lambda implements Function0 {
    public static final CacheManagerProvider INSTANCE = new CacheManagerProvider();

    public CacheManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionCacheManagerImpl.INSTANCE;
    }
}
