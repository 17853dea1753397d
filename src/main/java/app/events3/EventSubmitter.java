package app.events3;

import app.events.model.SdkEvent;

/**
 * Takes the SDK's own usage events (a key and a count) and hands each one on to be stored.
 */
public final class EventSubmitter {
    /** Queues the event; the count is added to the stored one on the I/O executor. */
    public void submit(SdkEvent event) {
        new SdkEventSubmitTask(this, event).invoke();
    }
}
