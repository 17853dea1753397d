/*
 * Trims apm_session_table to the limit rows that sort highest by session_id and deletes all other
 * rows. It returns the number of deleted rows as an Integer, or 0 when no database manager is
 * available.
 */
package app.sessiondb;

import app.callable.Task2;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import app.video.ViewInflater;

public final class TrimSessionsTask implements Task2 {
    public final int limit;

    public TrimSessionsTask(int limit) {
        this.limit = limit;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        int deleted = 0;
        if (databaseManager != null) {
            // keeps only the newest "limit" sessions
            String whereClause = ViewInflater.concatStrings("session_id NOT IN (",
                    "SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT " + this.limit, ")");
            // With limit 5 and 8 stored rows, the subquery keeps 5 rows and delete reports 3.
            deleted = databaseManager.openSession().delete("apm_session_table", whereClause, null);
        }
        return deleted;
    }
}
