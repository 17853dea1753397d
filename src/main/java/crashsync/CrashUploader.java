/*
 * Runs the crash upload in two ordered steps: first all CrashSender senders, then the senders
 * registered here. start queues both steps as one task on a private background thread.
 */
package crashsync;

import android.content.Context;

import app.control.ContextProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads the stored crashes (through CrashSender) and then what remains of them (their
 * attachments, through the senders registered here); start() does both off the caller's thread.
 */
public final class CrashUploader {
    private static final CrashUploader INSTANCE = new CrashUploader();

    private final List<Runnable> remainingSenders = new ArrayList<>();
    /**
     * A single worker thread runs queued start requests one at a time, in order. Two starts
     * therefore never upload at once.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static CrashUploader getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Runnable sender) {
        remainingSenders.add(sender);
    }

    public void start() {
        executor.execute(() -> {
            // The crash senders run before the remaining ones because both calls sit inside the
            // same task.
            uploadCrashes(ContextProvider.getApplicationContext());
            uploadRemaining(ContextProvider.getApplicationContext());
        });
    }

    public static void uploadCrashes(Context context) {
        CrashSender.getInstance().sendPending();
    }

    public static void uploadRemaining(Context context) {
        List<Runnable> copy;
        // This locks INSTANCE, the same monitor that register's synchronized uses. A registration
        // cannot change the list while it is being copied.
        synchronized (INSTANCE) {
            copy = new ArrayList<>(INSTANCE.remainingSenders);
        }
        for (Runnable sender : copy) {
            sender.run();
        }
    }
}
