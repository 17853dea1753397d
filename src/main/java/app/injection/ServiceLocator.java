/*
 * Holds the app's shared services. The hang listener, crash store and crash cache are each built
 * on first access through a Kotlin lazy, which is synchronized by default, so concurrent first
 * calls still build one of each. The ndk provider factory is kept as a plain function.
 */
package app.injection;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final NdkConfigFactory ndkProvider;
    public static final Lazy cacheLazy;

    static {
        // Creates and discards one instance; the private constructor does nothing.
        new ServiceLocator();
    }

    public static final Lazy serviceLazy = LazyKt.lazy(InServiceFactory.INSTANCE);
    public static final Lazy storeLazy = LazyKt.lazy(DefaultFactory.INSTANCE);

    static {
        cacheLazy = LazyKt.lazy(CacheFactory.INSTANCE);
        ndkProvider = NdkConfigFactory.INSTANCE;
    }

    private ServiceLocator() {
    }

    public static final hangs.HangListener getService() {
        return (hangs.HangListener)((Object)serviceLazy.getValue());
    }
}
