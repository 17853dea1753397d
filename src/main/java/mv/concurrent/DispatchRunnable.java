/*
 * Runs a wrapped task under one of several error-handling modes chosen by the int given at
 * construction. Every mode except 3 first checks BackgroundExecutor.getInstance() and silently
 * drops the task when it returns null. The modes differ in what they catch: mode 0 logs any
 * Throwable, modes 1 and 2 log only OutOfMemoryError and let other exceptions reach the calling
 * thread, and any other mode value hands the task to ReportingRunnable.
 */
package mv.concurrent;

import app.support.InstabugLogger;

public final class DispatchRunnable implements Runnable {
    private final int mode;
    private final Runnable task;

    public DispatchRunnable(int mode, Runnable task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Catches every Throwable and picks the log message by whether it is an
            // OutOfMemoryError.
            case 0:
                if (BackgroundExecutor.getInstance() != null) {
                    try {
                        this.task.run();
                        return;
                    } catch (Throwable throwable) {
                        if (throwable instanceof OutOfMemoryError) {
                            InstabugLogger.logErrorWithThrowable("IBG-Core", "low memory, can't run i/o task", throwable);
                            return;
                        } else {
                            InstabugLogger.logErrorWithThrowable("IBG-Core", "Error while running IO task", throwable);
                            return;
                        }
                    }
                }
                return;
            case 1:
                if (BackgroundExecutor.getInstance() != null) {
                    try {
                        this.task.run();
                        return;
                    } catch (OutOfMemoryError e) {
                        InstabugLogger.logErrorWithThrowable("IBG-Core", "low memory, can't run main thread task", e);
                        return;
                    }
                }
                return;
            case 2:
                if (BackgroundExecutor.getInstance() != null) {
                    try {
                        this.task.run();
                        return;
                    } catch (OutOfMemoryError e2) {
                        InstabugLogger.logErrorWithThrowable("IBG-Core", "low memory, can't run task", e2);
                        return;
                    }
                }
                return;
            // Runs even when no BackgroundExecutor instance exists.
            case 3:
                try {
                    this.task.run();
                    return;
                } catch (OutOfMemoryError e3) {
                    InstabugLogger.logErrorWithThrowable("IBG-Core", "low memory, can't run main thread task", e3);
                    return;
                }
            // Any value outside 0 to 3, negatives included, lands here.
            default:
                if (BackgroundExecutor.getInstance() != null) {
                    new ReportingRunnable(this.task).run();
                    return;
                }
                return;
        }
    }
}
