/*
 * Supplies the shared FlowLifecycleHandler built with 0, cached weakly in
 * FlowFactory.eventSinkRef; a second check under the ServiceLocator lock keeps concurrent callers
 * from building two.
 */
package app.flow.provider;

import app.flow.AppFlowNullableDao;
import app.flow.handler.FlowHandler;
import app.flow.handler.FlowLifecycleHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowStartEventProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference eventSinkRefLocal = FlowFactory.eventSinkRef;
        Object handler;
        if (eventSinkRefLocal == null || (handler = eventSinkRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference eventSinkRefLocal2 = FlowFactory.eventSinkRef;
                if (eventSinkRefLocal2 == null || (handler = eventSinkRefLocal2.get()) == null) {
                    // Depends only on the flow DAO; if the DAO is unavailable the provider returns
                    // null.
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    FlowLifecycleHandler lifecycleHandler;
                    if (dao != null) {
                        // The 0 here is what separates this handler from FlowSignalProvider's,
                        // which is built with 1.
                        lifecycleHandler = new FlowLifecycleHandler(dao, 0);
                    } else {
                        lifecycleHandler = null;
                    }
                    // Nothing is cached on failure, so later calls try again.
                    if (lifecycleHandler != null) {
                        FlowFactory.eventSinkRef = new WeakReference<>(lifecycleHandler);
                    }
                    handler = lifecycleHandler;
                }
            }
        }
        return (FlowHandler) handler;
    }
}
