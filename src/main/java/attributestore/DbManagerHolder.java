package attributestore;

import app.apm.ApmLogger;
import app.database.DatabaseManager;

/**
 * The store of attributes set on network traces before their log is stored (the dangling
 * attributes): the database they live in and the logger their failures go to.
 */
public final class DbManagerHolder {
    public final DatabaseManager databaseManager;
    public final ApmLogger logger;

    public DbManagerHolder(DatabaseManager databaseManager, ApmLogger logger) {
        this.databaseManager = databaseManager;
        this.logger = logger;
    }
}
