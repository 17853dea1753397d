package tasks;

/**
 * A task a cancel button stops.
 */
public interface CancelableTask {
    void cancel();
}
