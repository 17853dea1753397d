package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates the ANRs table with the thread dumps of each ANR.
 */
public final class AnrsCreateMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT,anr_main_thread_data TEXT,anr_rest_of_threads_data TEXT,state TEXT )");
    }
}
