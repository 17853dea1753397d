package app.control;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows the SDK's prompts (announcements, welcome messages) on the main thread, one post at a
 * time; while disabled (a reply screen is open, say) posted prompts are dropped.
 */
public final class ActionRunnable {
    private static ActionRunnable instance;

    public volatile boolean enabled = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ActionRunnable getInstance() {
        if (instance == null) {
            instance = new ActionRunnable();
        }
        return instance;
    }

    public void post(Runnable runnable) {
        if (runnable != null && enabled) {
            handler.post(runnable);
        }
    }
}
