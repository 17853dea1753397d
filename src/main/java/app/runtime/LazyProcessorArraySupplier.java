/*
 * Returns the Processor array from LazyProcessorArrayInit, which Kotlin lazy computes on the first
 * call and reuses per supplier instance.
 */
package app.runtime;

import interception.Processor;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProcessorArraySupplier implements ValueSupplier {
    public final Lazy lazyProcessors = LazyKt.lazy(LazyProcessorArrayInit.INSTANCE);

    @Override
    public final Object invoke() {
        return (Processor[]) this.lazyProcessors.getValue();
    }
}
