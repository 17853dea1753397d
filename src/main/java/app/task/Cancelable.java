package app.task;

/**
 * Implemented by operations that can be stopped before they finish.
 */
public interface Cancelable {

    /**
     * Cancels this operation.
     */
    void cancel();

    /**
     * @return Whether this operation is cancelled.
     */
    boolean isCanceled();
}
