/*
 * Holds, as public final fields set once by the constructor, the config provider, span store task,
 * dispatcher supplier, named executor and logger used for fragment events; the class declares no
 * methods of its own.
 */
package fragments;

import app.apm.ApmLogger;
import app.executor.NamedExecutorService;
import app.runtime.DispatcherSupplier;
import config.ApmConfigProvider;
import task.ConfigurableTask;

/**
 * Hands fragment events to the span store on its own named executor.
 */
public final class FragmentEventDispatcher implements FragmentEventSink {
    public final ApmConfigProvider config;
    public final ConfigurableTask store;
    public final DispatcherSupplier dispatcherSupplier;
    public final NamedExecutorService executor;
    public final ApmLogger logger;

    /**
     * Stores each argument exactly as given, with no null checks and no other work at
     * construction.
     */
    public FragmentEventDispatcher(ApmConfigProvider config, ConfigurableTask store, DispatcherSupplier dispatcherSupplier, NamedExecutorService executor, ApmLogger logger) {
        this.config = config;
        this.store = store;
        this.dispatcherSupplier = dispatcherSupplier;
        this.executor = executor;
        this.logger = logger;
    }
}
