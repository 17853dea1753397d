/*
 * Bundles the four collaborators a scheduling component needs, filled in one step by the injector
 * through the @Inject constructor; handler holds the EventScheduler and scheduler holds the
 * SynchronizationGuard.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * Holds the injected executor, event store, event scheduler and task scheduler.
 */
public final class SchedulerDependencies {
    public final Executor executor;
    public final EventStore eventStore;
    public final EventScheduler handler;
    public final SynchronizationGuard scheduler;

    /**
     * No argument is checked for null, so the fields keep whatever the injector supplies.
     */
    @Inject
    public SchedulerDependencies(Executor executor,
                                 EventStore eventStore,
                                 EventScheduler handler,
                                 SynchronizationGuard scheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.handler = handler;
        this.scheduler = scheduler;
    }
}
