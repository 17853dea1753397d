/*
 * Adds a user_modified boolean column to network_logs, defaulting to 0. The ALTER is skipped when
 * SchemaUtils.columnExists reports the column already present, so a second run does not fail.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

public final class NetworkLogsUserModifiedMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (SchemaUtils.columnExists(db, "network_logs",
                "user_modified")) {
            return;
        }

        String SQL_MIGRATE = "ALTER TABLE network_logs"
                + " ADD COLUMN user_modified" + "  BOOLEAN DEFAULT 0";

        db.execSQL(SQL_MIGRATE);
    }
}
