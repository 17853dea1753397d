package guard;

/** A task run with its exceptions caught by the caller. */
public class GuardedRunnable implements Runnable {
    public final Runnable task;

    public GuardedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
