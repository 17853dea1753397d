/*
 * Adds radio and carrier text columns to both network log tables, each guarded by a column check
 * so that a rerun changes nothing.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the network type (radio) and carrier a network trace was recorded on.
 */
public final class NetworkLatencyMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // Both log tables are changed alike, keeping their columns in step.
        for (String table : new String[]{"apm_network_log", "dangling_apm_network_log"}) {
            if (!SchemaUtils.columnExists(db, table, "radio")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN radio TEXT");
            }
            if (!SchemaUtils.columnExists(db, table, "carrier")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN carrier TEXT");
            }
        }
    }
}
