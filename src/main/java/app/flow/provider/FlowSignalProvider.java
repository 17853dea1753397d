/*
 * Supplies the shared FlowLifecycleHandler built with 1, cached weakly in
 * FlowFactory.eventRecorderRef with double-checked locking on the ServiceLocator class.
 */
package app.flow.provider;

import app.flow.AppFlowNullableDao;
import app.flow.handler.FlowHandler;
import app.flow.handler.FlowLifecycleHandler;
import app.runtime.ServiceLocator;
import app.runtime.ValueSupplier;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class FlowSignalProvider implements ValueSupplier {
    @Override
    public final Object invoke() {
        Reference eventRecorderRefLocal = FlowFactory.eventRecorderRef;
        Object handler;
        if (eventRecorderRefLocal == null || (handler = eventRecorderRefLocal.get()) == null) {
            synchronized (ServiceLocator.class) {
                Reference eventRecorderRefLocal2 = FlowFactory.eventRecorderRef;
                if (eventRecorderRefLocal2 == null || (handler = eventRecorderRefLocal2.get()) == null) {
                    // Only the DAO is needed here, not the APM config; when createSessionContext
                    // returns null, this provider returns null too.
                    AppFlowNullableDao dao = FlowFactory.createSessionContext();
                    FlowLifecycleHandler lifecycleHandler;
                    if (dao != null) {
                        // Same type as FlowStartEventProvider's handler, but built with 1 instead
                        // of 0 and kept in a separate reference.
                        lifecycleHandler = new FlowLifecycleHandler(dao, 1);
                    } else {
                        lifecycleHandler = null;
                    }
                    // A null handler is not stored, which leaves the reference empty so the next
                    // call retries.
                    if (lifecycleHandler != null) {
                        FlowFactory.eventRecorderRef = new WeakReference<>(lifecycleHandler);
                    }
                    handler = lifecycleHandler;
                }
            }
        }
        return (FlowHandler) handler;
    }
}
