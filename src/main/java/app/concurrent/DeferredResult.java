package app.concurrent;

import java.util.concurrent.FutureTask;

/**
 * A result that a callback hands over later: task.get() blocks until complete(value) is called,
 * then gives that value. Only the first completion counts.
 */
public final class DeferredResult {

    private Object value;

    public final FutureTask task = new FutureTask(() -> value);

    public boolean isDone() {
        return task.isDone();
    }

    public synchronized void complete(Object value) {
        if (!task.isDone()) {
            this.value = value;
            task.run();
        }
    }
}
