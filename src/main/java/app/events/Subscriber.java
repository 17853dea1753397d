package app.events;

/**
 * Receives the events of one bus.
 */
public interface Subscriber<T> {
    void onEvent(T event);
}
