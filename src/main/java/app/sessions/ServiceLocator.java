/*
 * Singleton holding a lazily built value, produced by StorageFactory on first access.
 */
package app.sessions;

import kotlin.LazyKt;
import kotlin.Lazy;
public final class ServiceLocator implements ServiceProvider {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public static final Lazy lazyStorage = LazyKt.lazy(StorageFactory.INSTANCE);

    private ServiceLocator() {}

}
