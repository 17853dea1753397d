package app.events;

/**
 * Runs the buses' subscribe and post steps one at a time, in the order they come, on the
 * calling thread: a caller reads the subscription a task made as soon as execute returns.
 */
public final class EventExecutor {
    public static final EventExecutor INSTANCE = new EventExecutor();

    public final synchronized void execute(Runnable task) {
        task.run();
    }
}
