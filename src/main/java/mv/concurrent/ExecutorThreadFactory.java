/*
 * Creates threads through NamedThreadFactory, wrapping each runnable so the new thread first sets
 * its Android priority to 10, below the default level, and logs rather than rethrows anything the
 * runnable throws.
 */
package mv.concurrent;

import android.annotation.SuppressLint;
import android.os.Process;

import app.support.InstabugLogger;

public final class ExecutorThreadFactory extends NamedThreadFactory {
    public ExecutorThreadFactory(String name) {
        super(name);
    }

    @Override // mv.concurrent.NamedThreadFactory, java.util.concurrent.ThreadFactory
    @SuppressLint({"ERADICATE_INCONSISTENT_SUBCLASS_RETURN_ANNOTATION"})
    public final Thread newThread(Runnable runnable) {
        Thread superNewThread;
        Thread thread = null;
        Runnable taskRunnable = () -> {
            try {
                Process.setThreadPriority(10);
                runnable.run();
            } catch (Throwable throwable) {
                InstabugLogger.logError("IBG-Core", "Creating new thread (" + prefix + ") threw an exception: " + throwable);
            }
        };
        // If the parent factory throws, the Throwable is dropped and null is returned.
        try {
            superNewThread = super.newThread(taskRunnable);
            thread = superNewThread;
        } catch (Throwable ignored) {
        }
        return thread;
    }
}
