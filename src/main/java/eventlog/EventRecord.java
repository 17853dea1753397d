package eventlog;

/**
 * A user event the app logged: its identifier and when (epoch milliseconds) it was logged.
 */
public final class EventRecord {
    public final String eventIdentifier;
    public final long timestamp;

    public EventRecord(String eventIdentifier, long timestamp) {
        this.eventIdentifier = eventIdentifier;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "EventRecord(eventIdentifier=" + eventIdentifier + ", timestamp=" + timestamp + ')';
    }
}
