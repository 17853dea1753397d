/*
 * Deletes rows that match a where clause from a named table of the diagnostics database and
 * returns the number removed as an Integer. It opens the shared connection if needed and converts
 * the argument list to selection strings through EncryptableArg. It returns 0 when the database is
 * not open or when an Exception or OutOfMemoryError occurs, and it records the failure both as a
 * non-fatal report and in the SDK log.
 */
package diagnostics.db;

import app.database.EncryptableArg;
import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;
import java.util.List;

public final class DeleteTask2 implements Computation {
    public final DiagnosticsDatabase database;
    public final String table;
    public final String whereClause;
    public final List whereArgs;

    public DeleteTask2(DiagnosticsDatabase diagnosticsDatabase, String table, String whereClause, List whereArgs) {
        this.database = diagnosticsDatabase;
        this.table = table;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override // tasks.Computation
    public Object compute() {
        int deletedRows;
        this.database.ensureDatabaseOpen();
        try {
            if (this.database.isDatabaseOpen()) {
                // The placeholders in the where clause are filled in order from the converted
                // arguments; a null where clause removes every row in the table.
                deletedRows = this.database.database.delete(this.table, this.whereClause, EncryptableArg.toSelectionArgs(this.whereArgs));
            } else {
                this.database.logError("DB deletion failed");
                deletedRows = 0;
            }
            return deletedRows;
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB deletion failed: " + e.getMessage(), e);
            StringBuilder builder = new StringBuilder("DB deletion failed due to: ");
            builder.append(e.getMessage());
            this.database.logError(builder.append(Arrays.toString(e.getStackTrace())).toString());
            // A delete that matched nothing also returns 0, so callers cannot tell a failure from
            // an empty match.
            return 0;
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB deletion failed: " + e.getMessage(), e);
            StringBuilder builder = new StringBuilder("DB deletion failed due to: ");
            builder.append(e.getMessage());
            this.database.logError(builder.append(Arrays.toString(e.getStackTrace())).toString());
            return 0;
        }
    }
}
