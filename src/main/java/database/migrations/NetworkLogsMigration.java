package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Marks network traces whose values the app changed before they were stored.
 */
public final class NetworkLogsMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        for (String table : new String[]{"apm_network_log", "dangling_apm_network_log"}) {
            if (!SchemaUtils.columnExists(db, table, "user_modified")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN user_modified BOOLEAN DEFAULT 0");
            }
        }
    }
}
