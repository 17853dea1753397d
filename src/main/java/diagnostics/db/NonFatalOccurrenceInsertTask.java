/*
 * Inserts one row into the non_fatal_occurrence table, leaving an existing row in place when the
 * new one clashes with it on a unique or primary key. It returns the row id as a Long, or -1. The
 * shared connection is opened first. A closed database, an Exception or an OutOfMemoryError are
 * logged to both the non-fatal reporter and the SDK log instead of being thrown.
 */
package diagnostics.db;

import app.database.RowValues;
import logging.Logger2;
import tasks.Computation;

import java.util.Arrays;

public final class NonFatalOccurrenceInsertTask implements Computation {
    public final RowValues contentValues;
    public final DiagnosticsDatabase database;
    public final String nullColumnHack;
    public final String table = "non_fatal_occurrence";

    public NonFatalOccurrenceInsertTask(DiagnosticsDatabase diagnosticsDatabase, RowValues rowValues) {
        this.database = diagnosticsDatabase;
        this.contentValues = rowValues;
        this.nullColumnHack = null;
    }

    @Override // tasks.Computation
    public Object compute() {
        long rowId;
        this.database.ensureDatabaseOpen();
        try {
            if (this.database.isDatabaseOpen()) {
                // Mode 4 is SQLiteDatabase.CONFLICT_IGNORE: a clashing row leaves the table
                // unchanged and the call returns -1, the same value used for failure below, so a
                // duplicate cannot be told apart from an error.
                rowId = this.database.database.insertWithOnConflict(this.table, this.nullColumnHack, this.contentValues.toContentValues(), 4);
            } else {
                this.database.logError("DB insertion with on conflict failed database is not initialized");
                rowId = -1;
            }
            return rowId;
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB insertion with on conflict failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion with on conflict failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB insertion with on conflict failed: " + e.getMessage(), e);
            this.database.logError(new StringBuilder("DB insertion with on conflict failed due to: ").append(e.getMessage())
                    .append(Arrays.toString(e.getStackTrace())).toString());
            return -1L;
        }
    }
}
