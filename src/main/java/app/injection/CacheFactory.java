/*
 * Shared no-argument Kotlin function that builds a new CrashCache on each call; ServiceLocator
 * wraps it in a lazy so only one is built there.
 */
package app.injection;

import cache.CrashCache;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final CacheFactory INSTANCE;

    static {
        CacheFactory cacheFactory = new CacheFactory();
        INSTANCE = cacheFactory;
    }

    public CacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashCache cache = new CrashCache();
        return cache;
    }
}
