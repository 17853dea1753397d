/*
 * Runs one raw SQL statement against the diagnostics database, with no result. It opens the
 * connection if needed and logs instead of executing when the connection is still closed. It
 * catches Exceptions and OutOfMemoryError, so a failed statement is written to both logs, stack
 * trace included, and is not rethrown to the runner.
 */
package diagnostics.db;

import logging.Logger2;

import java.util.Arrays;

public final class ExecSqlTask implements Runnable {
    public final DiagnosticsDatabase database;
    public final String sql;

    public ExecSqlTask(DiagnosticsDatabase diagnosticsDatabase, String sql) {
        this.database = diagnosticsDatabase;
        this.sql = sql;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.database.ensureDatabaseOpen();
        try {
            if (this.database.isDatabaseOpen()) {
                // execSQL is for a statement that returns no data, such as a schema change or a
                // bulk update, not for a SELECT.
                this.database.database.execSQL(this.sql);
            } else {
                this.database.logError("DB execution a sql failed");
            }
        } catch (Exception e) {
            Logger2.log(0, "DB execution a sql failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            this.database.logError("DB execution a sql failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
        } catch (OutOfMemoryError e) {
            Logger2.log(0, "DB execution a sql failed: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            this.database.logError("DB execution a sql failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
        }
    }
}
