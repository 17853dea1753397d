package app.control;

import android.app.Application;

import app.database.DatabaseManager;
import app.sdk.api.Request2;
import features.FeatureTask;
import features.FeaturesManager;
import logging.SdkLogger;

/**
 * The SDK's start, called once from the app's Application: it hands the SDK the application
 * context, opens the SDK's database (which creates or migrates it) and asks the backend for the
 * app's features in the background.
 */
public final class SdkStart {
    private SdkStart() {
    }

    public static void start(Application application) {
        // A new application (a new process's, or a test's) gets its own database handle.
        if (ContextProvider.getContext() != application.getApplicationContext()) {
            DatabaseManager.instance = null;
        }
        ContextProvider.init(application);
        DatabaseManager.getInstance().openDatabase();
        new FeatureTask(FeaturesManager.getInstance(), new Request2.RequestCallback() {
            @Override
            public void onSucceeded(Object response) {
                SdkLogger.logVerbose("IBG-Core", "Features fetched");
            }

            @Override
            public void onFailed(Object error) {
                SdkLogger.logError("IBG-Core", "Features couldn't be fetched: " + error);
            }
        }, 0).run();
    }
}
