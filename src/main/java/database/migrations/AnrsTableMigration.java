/*
 * Rebuilds anrs_table by way of a temporary copy, and first adds a production_usage text column to
 * session_table. A new table is created with the six old ANR columns plus long_message. The six
 * columns are copied across with INSERT ... SELECT, the old table is dropped, and the copy is
 * renamed back to anrs_table. The rename runs last because the name is free only after the drop.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.course.ContentUtils;

public final class AnrsTableMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // Order matters here: the copy must exist before rows can move into it, and the drop must
        // come after the copy or the rows are lost. long_message is left out of the column lists,
        // so copied rows take that column's default.
        ContentUtils.execAll(db
                , "Alter TABLE session_table ADD COLUMN production_usage TEXT"
                , "CREATE TABLE IF NOT EXISTS " + temporaryTableName + " ( " +
                        "anr_id TEXT, " +
                        "anr_main_thread_data TEXT, " +
                        "anr_rest_of_threads_data TEXT, " +
                        "anr_upload_state INTEGER, " +
                        "temporary_server_token TEXT, " +
                        "state TEXT, " +
                        "long_message TEXT DEFAULT \"\"" + ")"
                , "INSERT INTO " + temporaryTableName + "(" +
                        "anr_id," +
                        "anr_main_thread_data," +
                        "anr_rest_of_threads_data," +
                        "anr_upload_state," +
                        "temporary_server_token," +
                        "state" +

                        ")" +
                        " SELECT " +
                        "anr_id," +
                        "anr_main_thread_data," +
                        "anr_rest_of_threads_data," +
                        "anr_upload_state," +
                        "temporary_server_token," +
                        "state" +
                        " FROM anrs_table"
                , "DROP TABLE IF EXISTS anrs_table"

        );

        db.execSQL("ALTER TABLE " + temporaryTableName + " RENAME TO anrs_table");

    }

    private static final String temporaryTableName = "anrs_table_temp"
            ;
}
