package mv.concurrent;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Calls waiting to run one after another: the head is run (and stays at the head) until the
 * caller removes it.
 */
public final class PendingQueue {
    public final ConcurrentLinkedQueue<Entry> queue = new ConcurrentLinkedQueue<>();

    /** One waiting call. */
    public interface Entry {
        Object call();
    }
}
