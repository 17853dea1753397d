/*
 * Supplies the shared FlowSessionHandler, cached weakly in FlowFactory.flowStarterRef and rebuilt
 * from the flow DAO and APM config when the reference is empty or was collected.
 */
package app.flow.provider;

import app.apm.config.ApmConfig;
import app.flow.AppFlowNullableDao;
import app.flow.handler.FlowHandler;
import app.flow.handler.FlowSessionHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowRunnerProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference flowStarterRefLocal = FlowFactory.flowStarterRef;
        Object handler;
        if (flowStarterRefLocal == null || (handler = flowStarterRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowStarterRefLocal2 = FlowFactory.flowStarterRef;
                // Repeated under the ServiceLocator lock so that only one thread builds the
                // handler.
                if (flowStarterRefLocal2 == null || (handler = flowStarterRefLocal2.get()) == null) {
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    FlowSessionHandler startHandler;
                    ApmConfig config;
                    // Short-circuit: without a DAO the config is never requested, and a missing
                    // DAO or config yields null.
                    if (dao != null && (config = FlowFactory.createApmConfigProvider()) != null) {
                        startHandler = new FlowSessionHandler(dao, config);
                    } else {
                        startHandler = null;
                    }
                    // Only non-null handlers are cached, so a failed build is retried on the next
                    // invoke.
                    if (startHandler != null) {
                        FlowFactory.flowStarterRef = new WeakReference<>(startHandler);
                    }
                    handler = startHandler;
                }
            }
        }
        return (FlowHandler) handler;
    }
}
