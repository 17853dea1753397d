/*
 * Single-thread executor that feeds an AppComponent with per-task timestamps keyed by the task's
 * hashCode as a string. execute stores the enqueue time and raises pendingCount, beforeExecute
 * records the start with code 1, and afterExecute records the finish with code 2, lowers
 * pendingCount and drops the enqueue entry. pendingCount changes only while holding the monitor's
 * lock.
 */
package mv.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import settings.SettingsEditor;
import tasks.Computation;

/**
 * Executor that records when its tasks are queued, started and finished.
 */
public final class MonitoredExecutor extends NamedPoolExecutor {
    public final AppComponent monitor;

    public MonitoredExecutor() {
        super("monitored-single-executor", 15L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ExecutorThreadFactory("monitored-single-executor"));
        // Both thresholds come from stored preferences and fall back to 0 when no SettingsEditor
        // instance exists.
        SettingsEditor dequeueSettings = SettingsEditor.getInstance();
        long dequeueThreshold = dequeueSettings != null ? dequeueSettings.preferences.getLong("ib_dequeue_threshold", 0L) : 0L;
        SettingsEditor completionSettings = SettingsEditor.getInstance();
        long completionThreshold = completionSettings != null ? completionSettings.preferences.getLong("ib_completion_threshold", 0L) : 0L;
        this.monitor = new AppComponent(dequeueThreshold, completionThreshold);
    }

    @Override // mv.concurrent.NamedPoolExecutor
    public final <T> T runAndGet(Computation<T> computation) {
        // This key is the computation's own hash; it is removed once the blocking call returns,
        // including the null returned on failure.
        String key = String.valueOf(computation.hashCode());
        AppComponent monitor = this.monitor;
        if (key != null) {
            monitor.enqueueTimes.put(key, System.currentTimeMillis());
            // The pending count is updated in execute, which the submit inside runAndGet passes
            // through.
        }
        T result = (T) super.runAndGet(computation);
        monitor.enqueueTimes.remove(key);
        return result;
    }

    @Override // mv.concurrent.BaseExecutor, java.util.concurrent.ThreadPoolExecutor
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        // Runnable here is the wrapped task, which keys as the task itself (ReportingRunnable), so
        // the key matches the one recorded at enqueue.
        String key = String.valueOf(runnable != null ? runnable.hashCode() : 0);
        AppComponent monitor = this.monitor;
        if (key != null) {
            // The finish is recorded only after BaseExecutor.afterExecute, so the idle listener
            // runs first.
            monitor.record(key, System.currentTimeMillis(), 2);
            synchronized (monitor) {
                monitor.pendingCount--;
            }
            monitor.enqueueTimes.remove(key);
        }
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        // Unlike execute and afterExecute, a null runnable yields no key here, so no start is
        // recorded.
        String key = runnable != null ? String.valueOf(runnable.hashCode()) : null;
        AppComponent monitor = this.monitor;
        if (key != null) {
            monitor.record(key, System.currentTimeMillis(), 1);
        }
    }

    @Override // mv.concurrent.BaseExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        String key = String.valueOf(runnable != null ? runnable.hashCode() : 0);
        AppComponent monitor = this.monitor;
        if (key != null) {
            monitor.enqueueTimes.put(key, System.currentTimeMillis());
            synchronized (monitor) {
                monitor.pendingCount++;
            }
        }
        // BaseExecutor.execute wraps this once more, so the task runs inside two ReportingRunnable
        // layers whose hashCode still resolves to the original runnable's.
        super.execute(new ReportingRunnable(runnable));
    }
}
