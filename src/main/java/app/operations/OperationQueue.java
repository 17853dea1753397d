package app.operations;

/**
 * The queue of session operations: each one tells it through its callback that it has finished.
 */
public final class OperationQueue {
    private OperationQueue() {
    }

    public interface OperationCallback {
        void onFinished();
    }
}
