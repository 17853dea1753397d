package anrsync;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Uploads the stored ANR incidents through the senders the ANR plugin registers; start() does it off the caller's thread. */
public final class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();

    private final List<Runnable> senders = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable sender) {
        senders.add(sender);
    }

    /** Starts sending the stored incidents (same as start). */
    public void startSync() {
        start();
    }

    public void start() {
        executor.execute(() -> uploadAnrs(null));
    }

    public static void uploadAnrs(Context context) {
        List<Runnable> copy;
        synchronized (INSTANCE) {
            copy = new ArrayList<>(INSTANCE.senders);
        }
        for (Runnable sender : copy) {
            sender.run();
        }
    }
}
