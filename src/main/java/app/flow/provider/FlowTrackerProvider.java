/*
 * Asks ServiceLocator's app state dispatcher for its current state on every call, so each invoke
 * reflects that moment rather than construction time.
 */
package app.flow.provider;

import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;

public final class FlowTrackerProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        return ServiceLocator.getAppStateDispatcher().getCurrentState();
    }
}
