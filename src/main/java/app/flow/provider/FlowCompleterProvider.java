/*
 * Supplies the shared flow completer, caching it weakly in FlowFactory.flowListenerRef under the
 * ServiceLocator class lock; FlowFactory.createFlowCompleter builds a new completer on each call,
 * so this cache is what makes it shared.
 */
package app.flow.provider;

import app.flow.handler.FlowHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowCompleterProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference flowListenerRefLocal = FlowFactory.flowListenerRef;
        Object completer;
        if (flowListenerRefLocal == null || (completer = flowListenerRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowListenerRefLocal2 = FlowFactory.flowListenerRef;
                // Rechecked under the lock so racing threads build only one completer.
                if (flowListenerRefLocal2 == null || (completer = flowListenerRefLocal2.get()) == null) {
                    completer = FlowFactory.createFlowCompleter();
                    // A null result, returned when the DAO or config is missing, is not cached.
                    if (completer != null) {
                        FlowFactory.flowListenerRef = new WeakReference<>(completer);
                    }
                }
            }
        }
        return (FlowHandler) completer;
    }
}
