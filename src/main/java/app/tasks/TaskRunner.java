package app.tasks;

import logging.SdkLogger;
import mv.concurrent.BackgroundExecutor;

/**
 * Runs an SDK API call off the calling thread; a failure is logged under the API's name instead of
 * reaching the app.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void submit(final Runnable task, final String apiName) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (Exception e) {
                    SdkLogger.logErrorWithThrowable("IBG-Core", apiName + " failed", e);
                }
            }
        });
    }
}
