/*
 * Holds report tasks added from any thread in one shared queue. flush runs them later, on the
 * caller's thread, in the order they were added.
 */
package corelib;

import java.util.ArrayList;
import java.util.List;

/** Reports waiting to be handed to their senders; flush() runs them all. */
public final class ReportQueue {
    private static final ReportQueue INSTANCE = new ReportQueue();

    private final List<Runnable> pending = new ArrayList<>();

    public static ReportQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Runnable report) {
        pending.add(report);
    }

    public void flush() {
        List<Runnable> reports;
        // Copy and clear under the lock, then run outside it. A report added while flushing waits
        // for the next flush instead of blocking on this lock.
        synchronized (this) {
            reports = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable report : reports) {
            report.run();
        }
    }
}
