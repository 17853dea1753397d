package mv.concurrent;

import logging.Logger2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread pool that reports task failures and notifies a listener when it goes idle.
 */
public class BaseExecutor extends ThreadPoolExecutor {
    public String name;
    public ExecutorListener idleListener;

    /**
     * Core and maximum pool size are both 1, so tasks run one at a time; the identifier is not
     * stored in name.
     */
    public BaseExecutor(String identifier, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(1, 1, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void afterExecute(Runnable runnable, Throwable throwable) {
        try {
            super.afterExecute(runnable, throwable);
            // The current worker still counts as active here, so a count of 1 means the finished
            // task was the last one running; the listener gets name, which may be null.
            if (getActiveCount() <= 1) {
                ExecutorListener executorListener = this.idleListener;
                if (executorListener != null) {
                    executorListener.onIdle(this.name);
                }
            }
        } catch (Throwable failure) {
            Logger2.reportError(failure);
            OutOfMemoryError outOfMemoryError = failure instanceof OutOfMemoryError ? (OutOfMemoryError) failure : null;
            if (outOfMemoryError != null) {
                Logger2.reportOutOfMemory(outOfMemoryError);
            }
        }
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public void execute(Runnable command) {
        // Every task is wrapped, so a throwing task is reported instead of ending the worker.
        super.execute(new ReportingRunnable(command));
    }
}
