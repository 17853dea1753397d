/*
 * Adds a level integer column to crashes_table, skipping this step when the column already exists.
 * It then sets level to 2 on rows whose handled column equals 1.
 */
package database.migrations;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

public final class CrashesLevelMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (SchemaUtils.columnExists(db, "crashes_table",
                "level")) {
            return;
        }
        String SQL_ADD_COLUMN = "ALTER TABLE "
                + "crashes_table"
                + " ADD COLUMN " + "level"
                + " INTEGER DEFAULT NULL";

        db.execSQL(SQL_ADD_COLUMN);

        ContentValues contentValues = new ContentValues();
        contentValues.put("level", 2);

        // Only rows with handled = 1 get a level; all other rows keep the NULL default.
        db.update(
                "crashes_table",
                contentValues,
                "handled" + " = ?",
                new String[]{"1"}
        );
    }
}
