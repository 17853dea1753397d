/*
 * Creates the session experiment and session incident tables for databases older than version 2.
 * It is the last step of the migration chain.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * The first step of the chain: the session experiment and incident tables, which no later step
 * creates.
 */
public final class InitialSchemaMigration extends DatabaseMigration {
    public final SQLiteDatabase database;

    public InitialSchemaMigration(SQLiteDatabase db) {
        super(db);
        this.database = db;
    }

    @Override
    public Migration getNext() {
        // No step below this one, so the chain walk in MigrationRunner stops here.
        return null;
    }

    @Override
    public int getVersion() {
        // For example, oldVersion 1 runs migrate() and oldVersion 2 skips it.
        return 2;
    }

    @Override
    public void migrate() {
        // Both statements share one execute block, so a failure in the first skips the second. IF
        // NOT EXISTS makes a rerun harmless.
        execute(() -> {
            database.execSQL("CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )");
            database.execSQL("CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )");
            return kotlin.Unit.INSTANCE;
        });
    }
}
