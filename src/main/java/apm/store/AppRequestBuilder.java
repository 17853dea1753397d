package apm.store;

import app.apm.ApmLogger;
import app.database.DatabaseManager;

/**
 * The APM network-log database handler: the database the logs are stored in, the logger, and the
 * trimming of stored logs by their start time.
 */
public final class AppRequestBuilder implements AppRequestOptions {
    public final DatabaseManager databaseManager;
    public final ApmLogger logger;

    public AppRequestBuilder(DatabaseManager databaseManager, ApmLogger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }

    /** Removes the session's logs stamped later than time; returns how many were removed. */
    @Override
    public int trimSessionLogs(long time, String sessionId) {
        if (databaseManager == null) {
            return 0;
        }
        return databaseManager.openDatabase().delete("apm_network_log", "session_id = ? AND start_time > ?",
                new String[]{sessionId, String.valueOf(time)});
    }

    /** Removes every log that started before the check point. */
    @Override
    public void trimLogs(long checkPoint) {
        if (databaseManager != null) {
            databaseManager.openDatabase().delete("apm_network_log", "start_time < ?",
                    new String[]{String.valueOf(checkPoint)});
        }
    }
}
