package app.api;

import app.tasks.ApiTask;
import logging.SdkLogger;

/**
 * Runs one call of the SDK's public API; a failure is logged under the API's name instead of
 * reaching the app.
 */
public final class ApiExecutor {
    private ApiExecutor() {
    }

    public static void execute(ApiTask task, String apiName) {
        try {
            task.run();
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", apiName + " failed", e);
        }
    }
}
