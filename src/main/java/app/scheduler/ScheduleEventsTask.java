package app.scheduler;

import events.LogEvent;
import persistence.EventStore;
import synchronization.TaskScheduler;

public final class ScheduleEventsTask implements TaskScheduler.Task {
    public final DefaultScheduler owner;
    public final Iterable events;
    public final LogEvent event;
    public final long delayMs;

    public ScheduleEventsTask(DefaultScheduler o, Iterable iterable, LogEvent logEvent, long delay) {
        owner = o;
        events = iterable;
        event = logEvent;
        delayMs = delay;
    }

    @Override
    public Object execute() {
        DefaultScheduler dc = this.owner;
        Iterable iterable = this.events;
        LogEvent logEvent = this.event;
        long delay = this.delayMs;
        EventStore eventStore = dc.eventStore;
        // The batch is inserted before the delayed event is recorded.
        eventStore.insertAll(iterable);
        // The due time is measured from the clock when the task executes, not when it was built.
        // For example, clock 10_000 plus delay 5_000 gives 15_000.
        long millis = dc.clock.millis() + delay;
        eventStore.insertDelayed(millis, logEvent);
        return null;
    }
}
