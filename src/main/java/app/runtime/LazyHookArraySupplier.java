/*
 * Returns the FlowTracker array from LazyHookArrayInit, which Kotlin lazy builds on the first call
 * and then reuses.
 */
package app.runtime;

import app.flow.tracker.FlowTracker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHookArraySupplier implements ValueSupplier {
    public final Lazy lazyHooks = LazyKt.lazy(LazyHookArrayInit.INSTANCE);

    @Override
    public final Object invoke() {
        return (FlowTracker[]) this.lazyHooks.getValue();
    }
}
