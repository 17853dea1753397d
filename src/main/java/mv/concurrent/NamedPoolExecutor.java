package mv.concurrent;

import logging.Logger2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import logging.SdkLogger;
import tasks.Computation;

public class NamedPoolExecutor extends BaseExecutor {
    public final String executorName;
    /** Read by the SDK's computation tasks to make sure the executor classes are set up first. */
    public static volatile int marker;

    public NamedPoolExecutor(String name) {
        this(name, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ExecutorThreadFactory(name));
    }

    /**
     * Runs the computation on this executor and blocks for its result; returns null if it fails.
     */
    public <T> T runAndGet(Computation<T> computation) {
        // Blocks the calling thread until the computation finishes on this single-thread pool;
        // calling it from a task already running on this executor would wait forever.
        T found;
        try {
            found = submit(computation::compute).get();
        } catch (ExecutionException e) {
            Logger2.reportError(e);
            found = null;
            return found;
        } catch (InterruptedException interruptedException) {
            SdkLogger.log(3, "Future task submitted to Exec#" + this.executorName + " has bee interrupted", null);
            Thread.currentThread().interrupt();
            found = null;
            return found;
        } catch (OutOfMemoryError e) {
            found = null;
            return found;
        }
        return found;
    }

    public NamedPoolExecutor(String name, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory) {
        super(name, keepAliveTime, unit, blockingQueue, threadFactory);
        this.executorName = name;
    }
}
