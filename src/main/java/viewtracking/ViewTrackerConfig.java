package viewtracking;

import app.apm.ApmLogger;
import app.control.ApmDefaults;
import app.database.DatabaseManager;

/**
 * What a view tracker needs to store what it sees: the database, the logger and the limits.
 */
public final class ViewTrackerConfig {
    public final ApmLogger logger;
    public final DatabaseManager databaseManager;
    public final ApmDefaults defaults;

    public ViewTrackerConfig(ApmLogger logger, DatabaseManager databaseManager, ApmDefaults defaults) {
        this.logger = logger;
        this.databaseManager = databaseManager;
        this.defaults = defaults;
    }
}
