package events;

/**
 * Records the APM events of the running session, in order.
 */
public interface EventRecorder {
}
