/*
 * Reads the app-launch records stored for one session from the local database. The constructor
 * takes the shared LaunchStorage from ServiceLocator, creating it on first use under a lock on
 * ServiceLocator.class. getLaunchesForSession queries the app_launch table through that storage's
 * database manager and returns the launches parsed by the storage.
 */
package app.launch;

import android.database.Cursor;

import config.ApmConfigProvider;
import app.database.DatabaseManager;
import database.DatabaseSession;
import app.launch.storage.LaunchStorage;
import logging.Logger2;
import app.runtime.ServiceLocator;
import app.sessiondb.SessionDao;

import java.util.ArrayList;

public final class AppLaunchReader {
    public final SessionDao configuration;
    public final LaunchStorage storage;
    public final ApmConfigProvider configurationProvider;

    public AppLaunchReader() {
        LaunchStorage launchStorage;

        // Initialize lazy property "launchStorage" by lock
        synchronized (ServiceLocator.class) {
            // The instance is created once and kept in ServiceLocator.fileLogger, so every reader
            // built afterwards shares the same LaunchStorage.
            if (ServiceLocator.fileLogger == null) {
                ServiceLocator.fileLogger = new LaunchStorage();
            }
            launchStorage = ServiceLocator.fileLogger;
        }

        this.storage = launchStorage;
        this.configuration = ServiceLocator.getDeviceRegistry();
        this.configurationProvider = ServiceLocator.getSdkConfig();
    }

    /**
     * Returns null when the storage has no database manager or when the query or parsing throws;
     * the exception is logged to both loggers and not rethrown.
     */
    public final ArrayList getLaunchesForSession(String sessionId) {
        LaunchStorage other = storage;
        DatabaseManager manager = other.databaseManager;
        ArrayList result = null;
        if (manager != null) {
            DatabaseSession databaseSession = manager.openSession();
            String[] selectionArgs = new String[]{sessionId};
            Cursor cursor = null;

            try {
                // The session id is bound as a selection argument rather than placed in the SQL
                // text, so any string value is matched literally.
                cursor = databaseSession.query("app_launch", null, "session_id = ?", selectionArgs, null);
                result = other.parseLaunches(databaseSession, cursor);
                synchronized (databaseSession) {
                }
            } catch (Exception e) {
                other.logger.logException("Error while getting app launches for session: " + e.getMessage(), e);
                Logger2.log(0, "Error while getting app launches for session: " + e.getMessage(), e);
            } finally {
                // The cursor is closed in finally, so it is released even when parsing fails. The
                // database session itself is not closed here.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }
}
