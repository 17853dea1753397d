/*
 * Initializer run once by LazyHookArraySupplier's lazy. It wraps FlowFactory's current flow
 * tracker in a one-element FlowTracker array and is shared through the static INSTANCE.
 */
package app.runtime;

import app.flow.provider.FlowFactory;
import app.flow.tracker.FlowTracker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class LazyHookArrayInit extends Lambda implements Function0 {
    public static final LazyHookArrayInit INSTANCE = new LazyHookArrayInit();

    public LazyHookArrayInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        FlowFactory.INSTANCE.getClass();
        return new FlowTracker[] { FlowFactory.getFlowTracker() };
    }
}
