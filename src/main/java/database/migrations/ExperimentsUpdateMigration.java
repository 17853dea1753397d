package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds the table that keeps the experiments active during each APM session.
 */
public final class ExperimentsUpdateMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_experiment ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_id INTEGER UNIQUE, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
    }
}
