/*
 * Reads from the scheduler's event store inside a synchronization guard's critical section, and
 * mode chooses the query: 0 asks whether a transport context has pending events, and any other
 * value loads its batch.
 */
package app.scheduler;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventQueryTask implements SynchronizationGuard.CriticalSection {
    public final int mode;
    public final DefaultScheduler owner;
    public final TransportContext event;

    public EventQueryTask(DefaultScheduler o, TransportContext e, int mode) {
        this.mode = mode;
        owner = o;
        event = e;
    }

    @Override
    public Object execute() {
        int i = mode;
        TransportContext logEvent = this.event;
        DefaultScheduler dc = this.owner;
        switch (i){
            case 0: return dc.eventStore.hasPendingEventsFor(logEvent);
            default: return dc.eventStore.loadBatch(logEvent);
        }
    }
}
