/*
 * Lazy initializer behind ServiceLocator.cacheProvider, making the ReproConfigs that
 * getSessionCache returns to every caller.
 */
package di;

import app.repro.ReproConfigs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class CacheStoreFactory extends Lambda implements Function0 {
    public static final CacheStoreFactory INSTANCE = new CacheStoreFactory();

    public CacheStoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReproConfigs();
    }
}
