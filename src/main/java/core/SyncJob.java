package core;

import mv.concurrent.BackgroundExecutor;

/**
 * A job that syncs stored data with the server; start queues its work, and the work of one queue
 * key runs in order.
 */
public abstract class SyncJob {
    public abstract void start();

    /** Runs the task on the executor queue of the given key (e.g. "CORE"). */
    public final void enqueue(String key, Runnable task) {
        BackgroundExecutor.executeOnQueue(key, task);
    }
}
