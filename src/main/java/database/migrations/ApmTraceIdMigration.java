package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the tables of attributes attached to a network trace, for logs of a session and for dangling ones.
 */
public final class ApmTraceIdMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT, CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES apm_network_log(id) ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT, CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES dangling_apm_network_log(id) ON DELETE CASCADE )");
    }
}
