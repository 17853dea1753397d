/*
 * Adds one event to its collector when run; as a Runnable it fits the record step
 * EventCollector.logEvent runs for calls from the SDK's own code.
 */
package app.events;

import app.events.model.SdkEvent;

/**
 * Records one event in a collector.
 */
public final class RecordEventTask implements Runnable {
    public final EventCollector collector;
    public final SdkEvent event;

    public RecordEventTask(EventCollector collector, SdkEvent event) {
        this.collector = collector;
        this.event = event;
    }

    @Override
    public void run() {
        collector.record(event);
    }
}
