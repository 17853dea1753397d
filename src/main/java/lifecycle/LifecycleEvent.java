package lifecycle;

/**
 * The SDK's own lifecycle: it starts, and it finishes (stops working until started again).
 */
public enum LifecycleEvent {
    START,
    FINISH
}
