package app.events4;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The events SDK's process-wide state: the application context and app id its start sets, and the
 * executor its background steps run on. Readers get null until the start has set them.
 */
public final class AppContext {

    public static final AppContext INSTANCE = new AppContext();

    public static volatile Context context;
    public static volatile String appId;
    private static volatile Executor executor;

    private AppContext() {
    }

    public static Context getContext() {
        return context;
    }

    public static String getApplicationId() {
        return appId;
    }

    /**
     * Made on first use: a small pool whose idle threads end after a second, so a process that
     * never runs an events step keeps no thread.
     */
    public static Executor getExecutor() {
        Executor current = executor;
        if (current == null) {
            synchronized (AppContext.class) {
                current = executor;
                if (current == null) {
                    ThreadPoolExecutor pool = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>());
                    pool.allowCoreThreadTimeOut(true);
                    executor = current = pool;
                }
            }
        }
        return current;
    }
}
