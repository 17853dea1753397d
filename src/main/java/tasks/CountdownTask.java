package tasks;

/**
 * Completes after a fixed number of ticks (ActionRunnable kind 25 runs one tick): the listener
 * hears true when the count reaches exactly zero, false when a tick arrives after that (the task
 * fails with IllegalStateException). A finished task ignores further ticks.
 */
public final class CountdownTask {
    public final Object lock = new Object();
    public final TaskCallback.Listener listener;
    public long remaining;
    public boolean finished;
    public Exception failure;

    public CountdownTask(long count, TaskCallback.Listener listener) {
        this.remaining = count;
        this.listener = listener;
    }

    public void complete() {
        finished = true;
        listener.onComplete(true);
    }

    public void fail(Exception error) {
        finished = true;
        failure = error;
        listener.onComplete(false);
    }
}
