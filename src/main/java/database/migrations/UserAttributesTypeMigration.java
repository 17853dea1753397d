/*
 * Adds an integer type column to user_attributes_table; existing attributes get type 0 from the
 * default.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class UserAttributesTypeMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE user_attributes_table" +
                        " ADD COLUMN " +
                        "type" + " INTEGER DEFAULT 0");
    }
}
