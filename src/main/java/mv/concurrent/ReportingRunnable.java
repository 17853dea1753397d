package mv.concurrent;

import logging.Logger2;

/**
 * Runs a task and reports anything it throws instead of letting it escape.
 */
public final class ReportingRunnable implements Runnable {
    public final Runnable delegate;

    public ReportingRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Runnable runnable = this.delegate;
            // A null delegate makes this a no-op rather than a failure.
            if (runnable != null) {
                runnable.run();
            }
        } catch (Throwable throwable) {
            // Every throwable is reported first; an OutOfMemoryError is also reported a second
            // time through the dedicated out-of-memory path.
            Logger2.reportError(throwable);
            OutOfMemoryError outOfMemoryError = throwable instanceof OutOfMemoryError ? (OutOfMemoryError) throwable : null;
            if (outOfMemoryError != null) {
                Logger2.reportOutOfMemory(outOfMemoryError);
            }
        }
    }

    /** A wrapper keys as the task it runs, so the monitored executor finds a task by one key. */
    @Override
    public final int hashCode() {
        return delegate != null ? delegate.hashCode() : 0;
    }
}
