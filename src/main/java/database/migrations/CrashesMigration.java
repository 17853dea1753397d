package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Ties each crash to the user (uuid) it happened for.
 */
public final class CrashesMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (!SchemaUtils.columnExists(db, "crashes_table", "uuid")) {
            db.execSQL("ALTER TABLE crashes_table ADD COLUMN uuid TEXT DEFAULT NULL");
        }
    }
}
