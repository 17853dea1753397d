package app.scheduler;

import events.LogEvent;
import synchronization.TaskScheduler;

/**
 * Mode 0 returns the event's count; any other mode returns all matching entries.
 */
public final class EventQueryTask implements TaskScheduler.Task {
    public final int mode;
    public final DefaultScheduler owner;
    public final LogEvent event;

    public EventQueryTask(DefaultScheduler o, LogEvent e, int mode) {
        this.mode = mode;
        owner = o;
        event = e;
    }

    @Override
    public Object execute() {
        int i = mode;
        LogEvent logEvent = this.event;
        DefaultScheduler dc = this.owner;
        switch (i){
            // The result is returned boxed as an Object, so callers must cast it to match the
            // mode.
            case 0: return dc.eventStore.queryCount(logEvent);
            default: return dc.eventStore.queryAll(logEvent);
        }
    }
}
