/*
 * Inserts one row into the custom-traces table of the diagnostics database and returns the new row
 * id as a Long, or -1 on failure. It first asks the shared database to open its connection, then
 * checks that it is open. A missing or closed connection, a thrown Exception or an
 * OutOfMemoryError each end with the error logged and -1 returned, so these failures do not reach
 * the caller as exceptions.
 */
package diagnostics.db;

import app.database.RowValues;
import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;

public final class CustomTraceInsertTask implements Computation {
    public final RowValues contentValues;
    public final DiagnosticsDatabase database;
    public final String nullColumnHack;
    public final String table = "diagnostics_custom_traces";

    public CustomTraceInsertTask(DiagnosticsDatabase diagnosticsDatabase, RowValues rowValues) {
        this.database = diagnosticsDatabase;
        this.contentValues = rowValues;
        // With no null-column hack, an empty set of values yields invalid SQL and an exception,
        // which ends in -1 rather than a row of NULLs.
        this.nullColumnHack = null;
    }

    @Override // tasks.Computation
    public Object compute() {
        long rowId;
        this.database.ensureDatabaseOpen();
        try {
            if (this.database.isDatabaseOpen()) {
                // insertOrThrow throws on a constraint violation instead of returning -1, so such
                // failures go through the catch blocks and are also reported as non-fatal.
                rowId = this.database.database.insertOrThrow(this.table, this.nullColumnHack, this.contentValues.toContentValues());
            } else {
                this.database.logError("DB insertion failed, database not initialized");
                rowId = -1;
            }
            return rowId;
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB insertion failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion failed due to: ")
                    .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB insertion failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion failed due to: ")
                    .append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        }
    }
}
