package app.scheduler;

import synchronization.TaskScheduler;
import persistence.EventStore;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Holds the injected executor, event store, event scheduler and task scheduler.
 */
public final class SchedulerDependencies {
    public final Executor executor;
    public final EventStore eventStore;
    public final EventScheduler handler;
    public final TaskScheduler scheduler;

    /**
     * The injector builds this from the four bindings. The values are stored as given, with no
     * null checks.
     */
    @Inject
    public SchedulerDependencies(Executor executor,
                                 EventStore eventStore,
                                 EventScheduler handler,
                                 TaskScheduler scheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
