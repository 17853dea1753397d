package app.operations;

/**
 * One write to the session table, run on the session executor; it calls back when done.
 */
public interface SessionOperation {
    void execute(OperationQueue.OperationCallback callback);
}
