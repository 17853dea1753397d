package errors;

import app.callable.Task2;
import app.callback.ErrorHandler;

/**
 * Runs the APM session store's database tasks and hands any failure to its delegate instead of
 * throwing it, so a broken store does not break the app.
 */
public final class ReflectionErrorHandler {
    public ErrorHandler delegate;
    public final Reporter exceptionHandler = new Reporter();
    public final Reporter reporter = exceptionHandler;

    /** Passes a failure on to the delegate, if one is set. */
    public final class Reporter {
        public void handle(Exception exception) {
            ErrorHandler handler = delegate;
            if (handler != null) {
                handler.onError(exception);
            }
        }

        public void report(Exception exception) {
            handle(exception);
        }
    }

    /** The task's result, or the fallback when it fails or gives null. */
    public Object execute(Task2 task, Object fallback) {
        try {
            Object result = task.execute();
            return result != null ? result : fallback;
        } catch (Exception e) {
            exceptionHandler.handle(e);
            return fallback;
        }
    }
}
