/*
 * Supplies FlowFactory's shared flow executor, creating it if its weak reference is empty.
 */
package app.flow.provider;

import app.runtime.ValueSupplier;

public final class FlowStatusProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        return FlowFactory.getFlowExecutor();
    }
}
