package chatsync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Sends the chats and messages written while offline, through the senders the chat plugin registers, off the caller's thread. */
public final class ChatsSyncer {
    private static final ChatsSyncer INSTANCE = new ChatsSyncer();

    private final List<Runnable> senders = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ChatsSyncer getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable sender) {
        senders.add(sender);
    }

    public void start() {
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(senders);
        }
        for (Runnable sender : copy) {
            executor.execute(sender);
        }
    }
}
