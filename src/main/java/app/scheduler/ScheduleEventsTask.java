/*
 * Critical-section task that marks a group of events as failed and then pushes back the next call
 * time for one transport context.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ScheduleEventsTask implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler owner;
    public final Iterable events;
    public final TransportContext event;
    public final long delayMs;

    public ScheduleEventsTask(DefaultScheduler o, Iterable iterable, TransportContext logEvent, long delay) {
        owner = o;
        events = iterable;
        event = logEvent;
        delayMs = delay;
    }

    @Override
    public Object execute() {
        DefaultScheduler dc = this.owner;
        Iterable iterable = this.events;
        TransportContext logEvent = this.event;
        long delay = this.delayMs;
        EventStore eventStore = dc.eventStore;
        // The failure is recorded before the next call time is set, and both happen under the same
        // guard, e.g. a clock reading of 2000 with a 3000 ms delay sets the next call for 5000.
        eventStore.recordFailure(iterable);
        long millis = dc.clock.getTime() + delay;
        eventStore.recordNextCallTime(logEvent, millis);
        return null;
    }
}
