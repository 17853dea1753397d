package mv.concurrent;

import android.annotation.SuppressLint;

import app.support.TaskRunnable;

/**
 * Wraps each runnable in a TaskRunnable before handing it to the named thread creation.
 */
public final class ExecutorThreadFactory extends NamedThreadFactory {
    public ExecutorThreadFactory(String name) {
        super(name);
    }

    @Override // mv.concurrent.NamedThreadFactory, java.util.concurrent.ThreadFactory
    @SuppressLint({"ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION"})
    public final Thread newThread(Runnable runnable) {
        Thread superNewThread;
        Thread thread = null;
        TaskRunnable taskRunnable = new TaskRunnable(this, 4, runnable);
        // A failure while creating the thread yields null, which ThreadPoolExecutor treats as
        // being unable to add a worker.
        try {
            superNewThread = super.newThread(taskRunnable);
            thread = superNewThread;
        } catch (Throwable ignored) {
        }
        return thread;
    }
}
