/*
 * Holds one process-wide EventStore whose save keeps, for each exact runtime class, the last
 * non-null object given, replacing any earlier one.
 */
package eventstore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Gives the store that keeps the latest settings object of each kind. */
public final class EventStoreProvider {
    private static final EventStore STORE = new EventStore();

    private EventStoreProvider() {
    }

    public static EventStore getEventStore() {
        return STORE;
    }

    public static final class EventStore {
        public final Map<Class, Object> latest = new ConcurrentHashMap<>();

        public void save(Object settings) {
            // Null is skipped because ConcurrentHashMap rejects null keys and values.
            if (settings != null) {
                latest.put(settings.getClass(), settings);
            }
        }
    }
}
