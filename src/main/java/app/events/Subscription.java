package app.events;

/**
 * Handle of one subscription; unsubscribe stops the deliveries.
 */
public interface Subscription {
    void unsubscribe();
}
