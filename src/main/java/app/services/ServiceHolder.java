/*
 * Holds a single lazily built service provider. ServiceFactory runs on the first read of
 * serviceLazy's value, not when the class loads.
 */
package app.services;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceHolder {
    public static final Lazy serviceLazy;

    static {
        new ServiceHolder();
        serviceLazy = LazyKt.lazy(ServiceFactory.instance);
    }

    private ServiceHolder() {
    }
}
