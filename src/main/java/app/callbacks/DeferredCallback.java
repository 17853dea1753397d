package app.callbacks;

import app.concurrent.DeferredResult;

/**
 * A callback of an asynchronous request whose outcome is handed over through queue: the caller
 * waits on queue.task for what the callback completes it with.
 */
public abstract class DeferredCallback {

    public final DeferredResult queue = new DeferredResult();
}
