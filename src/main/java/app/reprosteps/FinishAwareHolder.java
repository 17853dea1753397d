/*
 * Holds two lazily built objects: a permission helper from ServiceFactory and a repro-steps
 * starter from SessionFactory. The constructor subscribes to the scheduler's lifecycle events, so
 * each instance adds its own subscription.
 */
package app.reprosteps;

import events.FunctionConsumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lifecycle.LifecycleEvent;
import scheduling.Scheduler;

public final class FinishAwareHolder {
    public final Lazy<PermissionHelper2> helper;
    public final Lazy<ReproStepsStarter> session;

    public FinishAwareHolder(){
        this.helper = LazyKt.lazy(ServiceFactory.INSTANCE);
        this.session = LazyKt.lazy(SessionFactory.INSTANCE);
        // Clears the listeners once the finish event arrives.
        Scheduler.getLifecycleEvents().subscribe(new FunctionConsumer(1, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                LifecycleEvent lifecycleEvent = (LifecycleEvent) obj;
                if (lifecycleEvent == LifecycleEvent.FINISH) {
                    // Reading the helper here builds it if nothing read it before, and the value
                    // is null when ServiceFactory found no context, hence the check.
                    ListenerHost listenerHost = (ListenerHost) helper.getValue();
                    if (listenerHost != null) {
                        listenerHost.clearListeners();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
    }
}
