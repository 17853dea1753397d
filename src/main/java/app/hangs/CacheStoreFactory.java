/*
 * Lazy initializer that returns the ReproConfigListener held by CrashesServiceLocator.
 * FatalHangManager wraps it in a lazy as cacheManager, so the lookup waits until first use.
 */
package app.hangs;

import app.crashes.CrashesServiceLocator;
import app.repro.ReproConfigListener;

import kotlin.jvm.internal.Lambda;

public final class CacheStoreFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

    public CacheStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        CrashesServiceLocator.INSTANCE.getClass();
        return (ReproConfigListener) CrashesServiceLocator.reproConfigListener.getValue();
    }
}
