package app.crashes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The fatal hangs waiting in fatal_hangs_table: clear() sends them off (through the senders the
 * crash upload registers) on its own thread, after a new hang was stored or the network came back.
 */
public final class HangStateStore {
    private final List<Runnable> senders = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public synchronized void register(Runnable sender) {
        senders.add(sender);
    }

    public void clear() {
        final List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(senders);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (Runnable sender : copy) {
                    sender.run();
                }
            }
        });
    }
}
