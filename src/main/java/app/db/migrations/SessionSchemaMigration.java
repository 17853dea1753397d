/*
 * Creates session_table with its base columns, only if it does not exist yet, inside the execute
 * wrapper it inherits from DatabaseMigration, and names a TerminationsTableMigration as the next
 * step of the chain.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the session table as it stood before the later steps added rating dialog detection
 * (10), the device columns (11) and the session replay flags (13, 18).
 */
public final class SessionSchemaMigration extends DatabaseMigration {
    public final SQLiteDatabase database;

    public SessionSchemaMigration(SQLiteDatabase db) {
        super(db);
        this.database = db;
    }

    @Override
    public Migration getNext() {
        // Unlike the lazily cached next steps of the session replay migrations, each call here
        // builds a new step over the same database.
        return new TerminationsTableMigration(database);
    }

    @Override
    public int getVersion() {
        return 9;
    }

    @Override
    public void migrate() {
        execute(() -> {
            database.execSQL("CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,stitching_state TEXT )");
            return kotlin.Unit.INSTANCE;
        });
    }
}
