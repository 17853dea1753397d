/*
 * Adds last_seen to the user table as an integer defaulting to 0, and every existing row takes
 * that value.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class UserLastSeenMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        database.execSQL(
                "ALTER TABLE user" +
                        " ADD COLUMN " +
                        "last_seen" +
                        " INTEGER DEFAULT 0"
        );
    }
}
