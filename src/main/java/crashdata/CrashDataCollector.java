package crashdata;

import app.apm.ApmLogger;
import app.database.DatabaseManager;

/**
 * Collects the APM data written before a crash from the database.
 */
public final class CrashDataCollector {
    public final DatabaseManager databaseManager;
    public final ApmLogger logger;

    public CrashDataCollector(DatabaseManager databaseManager, ApmLogger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }
}
