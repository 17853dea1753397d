/*
 * Forwards each controller lifecycle call (init, launch, event handling and shutdown) to one
 * executor key, "dh-controller-exec". Each call wraps itself in a DispatchRunnable,
 * HubControllerTask or TaskDispatcher that holds this controller and a numeric code. The work runs
 * inside those task objects, not here.
 */
package app.datahub;

import kotlin.jvm.internal.Intrinsics;
import events.Event;
import mv.concurrent.KeyedExecutorService;
import mv.concurrent.OrderedExecutor;
import app.dispatch3.DispatchRunnable;
import app.events4.TaskDispatcher;
import app.files2.NamedFactory;

import java.util.List;
import java.util.concurrent.Future;

public final class DataHubController implements HubController {
    public HubDirectory directory;
    public final KeyedExecutorService executor;
    public final NamedFactory storeFactory;
    public final List stores;

    public DataHubController(OrderedExecutor orderedExecutor, HubDirectory.DirectoryFactory directoryFactory, List list) {
        // The only constructor argument that is null-checked; the executor and factory are stored
        // as given.
        Intrinsics.checkNotNullParameter(list, "storesList");
        this.executor = orderedExecutor;
        // The directory factory is kept only as a NamedFactory, so just the NamedFactory methods
        // are reachable through this field.
        this.storeFactory = directoryFactory;
        this.stores = list;
    }

    @Override
    public final void init() {
        this.executor.executeKeyed("dh-controller-exec", new DispatchRunnable(12, this));
    }

    @Override
    public final void launch(String str) {
        Intrinsics.checkNotNullParameter(str, "launchId");
        // launch and handleEvent share the task class HubControllerTask and differ by code, 14
        // versus 13, and by payload.
        this.executor.executeKeyed("dh-controller-exec", new HubControllerTask(this, 14, str));
    }

    @Override
    public final void handleEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.executor.executeKeyed("dh-controller-exec", new HubControllerTask(this, 13, event));
    }

    @Override
    public final Future shutdown() {
        // Only shutdown uses submitKeyed, so only shutdown gives the caller a Future to wait on;
        // the other three calls return at once.
        return this.executor.submitKeyed("dh-controller-exec", new TaskDispatcher(11, this));
    }
}
