/*
 * Inserts one row into the non_fatal table, replacing any existing row that clashes with it on a
 * unique or primary key, and returns the new row id as a Long. It opens the shared connection
 * first. It returns -1 when the connection is not open or when an Exception or OutOfMemoryError
 * occurs, after sending the error to the non-fatal reporter and the SDK log.
 */
package diagnostics.db;

import app.database.RowValues;
import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;

public final class NonFatalInsertReplaceTask implements Computation {
    public final RowValues contentValues;
    public final DiagnosticsDatabase database;
    public final String nullColumnHack;
    public final String table = "non_fatal";

    public NonFatalInsertReplaceTask(DiagnosticsDatabase diagnosticsDatabase, RowValues rowValues) {
        this.database = diagnosticsDatabase;
        this.contentValues = rowValues;
        // With no null-column hack, empty values cause an exception that is caught and turned into
        // -1.
        this.nullColumnHack = null;
    }

    @Override // tasks.Computation
    public Object compute() {
        long rowId;
        this.database.ensureDatabaseOpen();
        try {
            if (this.database.isDatabaseOpen()) {
                // Mode 5 is SQLiteDatabase.CONFLICT_REPLACE: the clashing row is deleted and the
                // new one is inserted, so the id returned belongs to the new row.
                rowId = this.database.database.insertWithOnConflict(this.table, this.nullColumnHack, this.contentValues.toContentValues(), 5);
            } else {
                this.database.logError("DB insertion with on conflict replace failed");
                rowId = -1;
            }
            return rowId;
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB insertion with on conflict replace failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion with on conflict replace failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB insertion with on conflict replace failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion with on conflict replace failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        }
    }
}
