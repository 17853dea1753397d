/*
 * Two shared instances choose how a task runs. ASYNC uses one lazily created single-thread
 * executor shared by every caller, so tasks run one at a time in submission order. run returns
 * without waiting, while runForResult blocks the caller until the task finishes.
 */
package app.cache;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

/**
 * How a crash cache operation runs: SYNC on the calling thread, or ASYNC (the default) on the
 * crash cache's one ordered thread, so operations never overlap; runForResult waits for the
 * result either way.
 */
public final class IBG_CACHE_EXEC_MODE {
    public static final IBG_CACHE_EXEC_MODE SYNC = new IBG_CACHE_EXEC_MODE(false);
    public static final IBG_CACHE_EXEC_MODE ASYNC = new IBG_CACHE_EXEC_MODE(true);
    public static final Companion Companion = new Companion();

    private static ExecutorService executor;

    public final boolean async;

    private IBG_CACHE_EXEC_MODE(boolean async) {
        this.async = async;
    }

    /**
     * Created once under the class lock on first use and never shut down here.
     */
    private static synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public void run(final Function0 task) {
        if (async) {
            executor().execute(new Runnable() {
                @Override
                public void run() {
                    task.invoke();
                }
            });
        } else {
            task.invoke();
        }
    }

    public Object runForResult(final Function0 task) {
        // In SYNC mode any exception from the task reaches the caller unwrapped.
        if (!async) {
            return task.invoke();
        }
        Future<Object> future = executor().submit(new java.util.concurrent.Callable<Object>() {
            @Override
            public Object call() {
                return task.invoke();
            }
        });
        try {
            // Must not be called from a task already running on this executor, since its one
            // thread would then wait on its own queued task.
            return future.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored, and the null returned cannot be told apart from a
            // task that returned null.
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            // The task's own exception is unwrapped from ExecutionException and rethrown as
            // unchecked.
            throw new RuntimeException(e.getCause());
        }
    }

    public static final class Companion {
        public IBG_CACHE_EXEC_MODE getDefaultMode() {
            return ASYNC;
        }
    }
}
