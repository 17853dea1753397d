package app.runtime;

import interception.Interceptor;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Builds the interceptor array lazily once and caches it.
 */
public final class LazyInterceptorArraySupplier implements ValueSupplier {
    public final Lazy lazyInterceptors = LazyKt.lazy(LazyInterceptorArrayInit.INSTANCE);

    @Override
    public final Object invoke() {
        return (Interceptor[]) this.lazyInterceptors.getValue();
    }
}
