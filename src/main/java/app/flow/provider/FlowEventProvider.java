/*
 * Supplies the shared FlowSessionStateHandler, built from the flow DAO and APM config and cached
 * weakly in FlowFactory.flowSenderRef with double-checked locking on the ServiceLocator class.
 */
package app.flow.provider;

import app.apm.config.ApmConfig;
import app.flow.AppFlowNullableDao;
import app.flow.handler.FlowHandler;
import app.flow.handler.FlowSessionStateHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowEventProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference flowSenderRefLocal = FlowFactory.flowSenderRef;
        Object handler;
        if (flowSenderRefLocal == null || (handler = flowSenderRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowSenderRefLocal2 = FlowFactory.flowSenderRef;
                // The second check under the lock keeps racing threads from building two handlers.
                if (flowSenderRefLocal2 == null || (handler = flowSenderRefLocal2.get()) == null) {
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    FlowSessionStateHandler stateHandler;
                    ApmConfig config;
                    // The config is only fetched when a DAO exists; if either is null the provider
                    // returns null.
                    if (dao != null && (config = FlowFactory.createApmConfigProvider()) != null) {
                        stateHandler = new FlowSessionStateHandler(dao, config);
                    } else {
                        stateHandler = null;
                    }
                    // Null is never cached, so a later call made after the DAO and config become
                    // available builds the handler.
                    if (stateHandler != null) {
                        FlowFactory.flowSenderRef = new WeakReference<>(stateHandler);
                    }
                    handler = stateHandler;
                }
            }
        }
        return (FlowHandler) handler;
    }
}
