/*
 * Base for handlers that subclasses start via start(), plus helpers that run a named job inline
 * once an app context exists, or on a background executor picked by task name.
 */
package app.control;

import mv.concurrent.BackgroundExecutor;
import app.support.InstabugLogger;

public abstract class ActionHandler {

    public abstract void start();

    /**
     * With no context the job is only logged and dropped, never queued or retried.
     */
    public static void runWhenContextReady(String taskName, Runnable callback) {
        if (ContextProvider.getContext() != null) {
            InstabugLogger.logDebug("IBG-Core", taskName.concat(" Started"));
            callback.run();
        } else {
            InstabugLogger.logVerbose("IBG-Core", "Context was null while trying to start job: ".concat(taskName));
        }
    }

    public final void runInBackground(final String taskName, final Runnable callback) {
        BackgroundExecutor.getExecutor(taskName).execute(new androidx.emoji2.text.ExecutorTask(27, this, taskName, callback));  
    }

    public interface JobListener {}
}
