/*
 * Runs a query against the diagnostics database and wraps the resulting cursor in a CursorWrapper.
 * It returns null when the database is not open or when the query throws an Exception or
 * OutOfMemoryError; each failure is sent to both the non-fatal reporter and the SDK log. The
 * constructor always sets grouping, having and ordering to null, so rows come back in whatever
 * order SQLite yields them.
 */
package diagnostics.db;

import app.database.CursorWrapper;
import app.database.EncryptableArg;
import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;
import java.util.List;

public final class QueryTask implements Computation {
    public final String[] columns;
    public final DiagnosticsDatabase database;
    public final String groupBy;
    public final String having;
    public final String orderBy;
    public final String selection;
    public final List selectionArgs;
    public final String table;

    public QueryTask(DiagnosticsDatabase diagnosticsDatabase, String table, String[] columns, String selection, List selectionArgs) {
        this.database = diagnosticsDatabase;
        this.table = table;
        this.columns = columns;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.groupBy = null;
        this.having = null;
        this.orderBy = null;
    }

    @Override // tasks.Computation
    public Object compute() {
        this.database.ensureDatabaseOpen();
        Object cursor = null;
        try {
            if (this.database.isDatabaseOpen()) {
                // The caller owns the returned cursor and must close it. Null columns select every
                // column, and the argument list is converted to strings through EncryptableArg so
                // that it fills the selection placeholders in order.
                cursor = new CursorWrapper(this.database.database.query(this.table, this.columns, this.selection,
                        EncryptableArg.toSelectionArgs(this.selectionArgs), this.groupBy, this.having, this.orderBy));
            } else {
                this.database.logError("DB query faile");
            }
            // Null here means the database was closed, so callers must check for null before
            // reading rows.
            return cursor;
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB query failed: " + e.getMessage(), e);
            StringBuilder builder = new StringBuilder("DB query faile due to: ");
            builder.append(e.getMessage());
            this.database.logError(builder.append(Arrays.toString(e.getStackTrace())).toString());
            return null;
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB query failed: " + e.getMessage(), e);
            StringBuilder builder = new StringBuilder("DB query faile due to: ");
            builder.append(e.getMessage());
            this.database.logError(builder.append(Arrays.toString(e.getStackTrace())).toString());
            return null;
        }
    }
}
