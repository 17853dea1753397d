package scheduling;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs the crash module's delayed work on the shared scheduled executor (which it does not own).
 */
public final class ScheduledTaskRunner {
    public final ScheduledExecutorService executor;

    public ScheduledTaskRunner(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
