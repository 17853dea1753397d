/*
 * Supplies the shared FlowRunner, built by FlowFactory.createFlowRunner and cached weakly in
 * FlowFactory.flowRunnerInstanceRef; createFlowRunner builds a new runner on each call, so this
 * cache is what makes the runner shared.
 */
package app.flow.provider;

import app.flow.handler.FlowHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowManagerProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference flowRunnerRefLocal = FlowFactory.flowRunnerInstanceRef;
        Object runner;
        if (flowRunnerRefLocal == null || (runner = flowRunnerRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference flowRunnerRefLocal2 = FlowFactory.flowRunnerInstanceRef;
                if (flowRunnerRefLocal2 == null || (runner = flowRunnerRefLocal2.get()) == null) {
                    runner = FlowFactory.createFlowRunner();
                    // createFlowRunner returns null without a DAO or config, and that result is
                    // not cached.
                    if (runner != null) {
                        FlowFactory.flowRunnerInstanceRef = new WeakReference<>(runner);
                    }
                }
            }
        }
        return (FlowHandler) runner;
    }
}
