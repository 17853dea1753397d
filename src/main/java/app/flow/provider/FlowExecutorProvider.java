/*
 * Hands out FlowFactory's weakly cached session cleanup controller, or null when no DAO exists.
 */
package app.flow.provider;

import app.runtime.ValueSupplier;

public final class FlowExecutorProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        return FlowFactory.getExecutorProvider();
    }
}
