package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the table of UI traces (screen flows) recorded in an APM session.
 */
public final class ApmFlowSpansMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_ui_traces ( id INTEGER PRIMARY KEY AUTOINCREMENT,session_id INTEGER,name TEXT,start_time INTEGER,duration INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
    }
}
