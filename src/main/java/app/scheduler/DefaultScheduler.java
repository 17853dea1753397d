package app.scheduler;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * The datatransport Uploader with the parts its tasks read (EventQueryTask, ScheduleEventsTask,
 * ScheduledJobRunnable) kept in view: the event store, the clock, the synchronization guard, the
 * context and the EventScheduler that retries a transport context later.
 */
public final class DefaultScheduler extends Uploader {
    public final Context context;
    public final EventStore eventStore;
    public final EventScheduler eventScheduler;
    public final SynchronizationGuard taskScheduler;
    public final Clock clock;

    public DefaultScheduler(Context context, BackendRegistry backendRegistry, EventStore eventStore,
                            EventScheduler eventScheduler, Executor executor, SynchronizationGuard taskScheduler,
                            Clock clock, Clock uptimeClock, ClientHealthMetricsStore metricsStore) {
        super(context, backendRegistry, eventStore, new WorkScheduler() {
            @Override
            public void schedule(TransportContext transportContext, int attemptNumber) {
                eventScheduler.reschedule(transportContext, attemptNumber);
            }

            @Override
            public void schedule(TransportContext transportContext, int attemptNumber, boolean force) {
                eventScheduler.schedule(transportContext, attemptNumber, force);
            }
        }, executor, taskScheduler, clock, uptimeClock, metricsStore);
        this.context = context;
        this.eventStore = eventStore;
        this.eventScheduler = eventScheduler;
        this.taskScheduler = taskScheduler;
        this.clock = clock;
    }

    /**
     * Sends the pending events of the context now and records the outcome in the store.
     */
    public final void scheduleNow(TransportContext event, int retryCount) {
        logAndUpdateState(event, retryCount);
    }
}
