/*
 * Runs one unfiltered query over the fatal hangs table as a Computation, using the given manager's
 * connection directly instead of its background executor. compute reopens the database if needed
 * and wraps the cursor in a CursorWrapper. It returns null when the database is not open or the
 * query throws, and it reports failures as non-fatal and logs them through the manager.
 */
package app.database;

import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;
import java.util.List;

public final class FatalHangsQueryTask implements Computation {
    public final DatabaseManager manager;
    public final String table = "fatal_hangs_table";
    public final String[] columns = null;
    public final String selection = null;
    /**
     * Every query clause is null, so all rows and columns come back, and toSelectionArgs turns the
     * null list into an empty array.
     */
    public final List selectionArgs = null;
    public final String groupBy = null;
    public final String having = null;
    public final String orderBy = null;

    public FatalHangsQueryTask(DatabaseManager databaseManager) {
        this.manager = databaseManager;
    }

    @Override
    public Object compute() {
        DatabaseManager manager = this.manager;
        manager.ensureDatabaseOpen();

        CursorWrapper result = null;
        try {
            if (manager.isDatabaseOpen()) {
                result = new CursorWrapper(
                        manager.database.query(table, columns, selection,
                                EncryptableArg.toSelectionArgs(selectionArgs), groupBy, having, orderBy)
                );
            } else {
                manager.logError("DB query faile");
            }
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB query failed: " + e.getMessage(), e);
            manager.logError("DB query faile due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));

        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB query failed: " + e.getMessage(), e);
            manager.logError("DB query faile due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));

        }

        return result;
    }

}
