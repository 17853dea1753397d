package mv.concurrent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's thread pools: a general pool, an I/O pool, a scheduled pool, keyed queues that run one
 * key's tasks in order, named single-thread executors (one per name, made on first use) and the
 * main thread.
 */
public final class BackgroundExecutor {
    public static volatile BackgroundExecutor instance;
    private static final Map<String, NamedPoolExecutor> namedExecutors = new HashMap<>();
    /** Threads of the shared pool: the available processors, at least two. */
    public static final int poolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    /** The pool size as the crash components read it. */
    public static final int threadCount = poolSize;
    /** Read by the crash components to make sure the class is set up before they lock on it. */
    public static volatile int state;

    public final ThreadPoolExecutor executor;
    public final ThreadPoolExecutor ioExecutor;
    public final ScheduledThreadPoolExecutor scheduledExecutor;
    public final OrderedExecutor orderedExecutor;
    public final MainThreadExecutor mainExecutor;

    private BackgroundExecutor() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        executor = new ThreadPoolExecutor(cores, cores * 2, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ExecutorThreadFactory("core-executor"));
        ioExecutor = new ThreadPoolExecutor(cores, cores * 2, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ExecutorThreadFactory("io-executor"));
        scheduledExecutor = new ScheduledThreadPoolExecutor(2, new ExecutorThreadFactory("scheduled-executor"));
        orderedExecutor = new OrderedExecutor(executor);
        mainExecutor = new MainThreadExecutor();
    }

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public static void execute(Runnable runnable) {
        getInstance().executor.execute(runnable);
    }

    /** Runs after the tasks given earlier under the same key. */
    public static void execute(String key, Runnable runnable) {
        getInstance().orderedExecutor.executeKeyed(key, runnable);
    }

    public static void executeOnQueue(String key, Runnable runnable) {
        execute(key, runnable);
    }

    public static void executeDelayed(Runnable runnable, long delayMillis) {
        getInstance().scheduledExecutor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static Future submit(Callable callable) {
        return getInstance().executor.submit(callable);
    }

    public static Future submit(String key, Runnable runnable) {
        return getInstance().orderedExecutor.submitKeyed(key, () -> {
            runnable.run();
            return null;
        });
    }

    public static Future submitIOTask(Callable callable) {
        return getInstance().ioExecutor.submit(callable);
    }

    public static void post(Runnable runnable) {
        getInstance().mainExecutor.execute(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        getInstance().mainExecutor.handler.postDelayed(runnable, delayMillis);
    }

    public static synchronized NamedPoolExecutor getExecutor(String name) {
        NamedPoolExecutor named = namedExecutors.get(name);
        if (named == null) {
            named = new NamedPoolExecutor(name);
            namedExecutors.put(name, named);
        }
        return named;
    }

    /** The shared background pool. */
    public static Executor getExecutor() {
        return getInstance().executor;
    }

    /** The named executor; the flag the crash components pass (false) selects no other pool. */
    public static NamedPoolExecutor getExecutor(String name, boolean flag) {
        return getExecutor(name);
    }

    public static NamedPoolExecutor getSingleThreadExecutor(String name) {
        return getExecutor(name);
    }

    public static synchronized NamedPoolExecutor getSingleThreadExecutor(String name, boolean network) {
        return getExecutor(name);
    }

    public static MonitoredExecutor create(String name) {
        return new MonitoredExecutor();
    }
}
