/*
 * Holds one process-wide list of cleanup Runnables. register appends to it, and runCleanup runs
 * the entries in registration order, running a Runnable twice if it was registered twice.
 */
package maintenance;

import java.util.ArrayList;
import java.util.List;

/** Runs the cleanups the SDK's stores register (old reports, expired caches). */
public final class MaintenanceTask {
    private static final MaintenanceTask INSTANCE = new MaintenanceTask();
    private static final List<Runnable> cleanups = new ArrayList<>();

    public static MaintenanceTask getInstance() {
        return INSTANCE;
    }

    public static synchronized void register(Runnable cleanup) {
        cleanups.add(cleanup);
    }

    public static void runCleanup() {
        List<Runnable> copy;
        synchronized (MaintenanceTask.class) {
            // The list is copied under the lock and the cleanups run outside it. A cleanup that
            // registers another therefore neither blocks nor breaks the loop; the new one runs on
            // the next call.
            copy = new ArrayList<>(cleanups);
        }
        for (Runnable cleanup : copy) {
            // An exception thrown by one cleanup stops the ones after it.
            cleanup.run();
        }
    }
}
