/*
 * Keeps a list of registered senders and, on each start, queues every one of them onto a single
 * background thread.
 */
package announcementsync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends the answered announcements through the senders the announcements plugin registers, off the caller's thread. */
public final class AnnouncementsSyncer {
    private static final AnnouncementsSyncer INSTANCE = new AnnouncementsSyncer();

    private final List<Runnable> senders = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static AnnouncementsSyncer getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable sender) {
        senders.add(sender);
    }

    public void start() {
        List<Runnable> copy;
        synchronized (this) {
            // Copying under the lock lets register run during start without disturbing the loop.
            copy = new ArrayList<>(senders);
        }
        for (Runnable sender : copy) {
            // There is only one thread, so senders run one at a time in registration order.
            executor.execute(sender);
        }
    }
}
