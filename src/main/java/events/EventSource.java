/*
 * Append-only static event log: record adds to one shared ArrayList while holding its lock, since
 * ArrayList is not thread-safe, and suppressed is volatile so isSuppressed sees the latest value
 * from any thread.
 */
package events;

/** The SDK's log of named events with their level and time. */
public final class EventSource {
    private static final java.util.List<Event> EVENTS = new java.util.ArrayList<>();
    private static volatile boolean suppressed;

    private EventSource() {
    }

    public static boolean isSuppressed() {
        return suppressed;
    }

    public static void record(Event event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    public static final class Event {
        public String name;
        public int level;
        public long timestamp;

        public void setName(String name) {
            this.name = name;
        }
    }
}
