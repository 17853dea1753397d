package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the table of fragment spans recorded in an APM session.
 */
public final class ApmSpansMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
    }
}
