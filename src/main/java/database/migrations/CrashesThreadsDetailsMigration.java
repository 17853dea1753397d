/*
 * Adds a threads_details text column to crashes_table with no default, so existing rows hold NULL.
 * Nothing checks whether the column already exists.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class CrashesThreadsDetailsMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE crashes_table" +
                        " ADD COLUMN " +
                        "threads_details TEXT");
    }
}
