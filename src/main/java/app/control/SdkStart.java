package app.control;

import android.app.Application;

import app.database.DatabaseManager;
import logging.SdkLogger;

/**
 * The SDK's start, called once from the app's Application: it hands the SDK the application
 * context and opens the SDK's database, which creates or migrates it.
 */
public final class SdkStart {
    private SdkStart() {
    }

    public static void start(Application application) {
        ContextProvider.init(application);
        DatabaseManager.getInstance().openDatabase();
        SdkLogger.logVerbose("IBG-Core", "SDK started");
    }
}
