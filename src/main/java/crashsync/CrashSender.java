/*
 * Keeps every registered sender in one shared list; sendPending runs them all, in registration
 * order, on the caller's thread.
 */
package crashsync;

import java.util.ArrayList;
import java.util.List;

/** Sends the stored crashes; the senders are registered by the crash plugin. */
public final class CrashSender {
    private static final CrashSender INSTANCE = new CrashSender();

    private final List<Runnable> senders = new ArrayList<>();

    public static CrashSender getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable sender) {
        senders.add(sender);
    }

    public void sendPending() {
        List<Runnable> copy;
        synchronized (this) {
            // The list is copied but never cleared, so each sendPending runs every sender again.
            // Running them outside the lock lets a sender register another without blocking.
            copy = new ArrayList<>(senders);
        }
        for (Runnable sender : copy) {
            sender.run();
        }
    }
}
