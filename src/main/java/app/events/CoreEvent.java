package app.events;

/**
 * The SDK core's state changes that CoreEventPublisher hands on: started, or disabled when the
 * SDK is off at start.
 */
public enum CoreEvent {
    STARTED,
    DISABLED
}
