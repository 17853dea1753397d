package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the table of native crashes, keyed by the session they happened in.
 */
public final class NdkCrashesTableMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
    }
}
