/*
 * Returns the SessionJsonAppender array from LazyInterceptorArrayInit, which Kotlin lazy builds on
 * the first call and reuses per supplier instance.
 */
package app.runtime;

import sessioncache.SessionJsonAppender;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyInterceptorArraySupplier implements ValueSupplier {
    public final Lazy lazyInterceptors = LazyKt.lazy(LazyInterceptorArrayInit.INSTANCE);

    @Override
    public final Object invoke() {
        return (SessionJsonAppender[]) this.lazyInterceptors.getValue();
    }
}
