/*
 * Adds a session_id text column to surveys_table, which is NULL for existing surveys. Nothing
 * happens when the database is null.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class SurveysSessionIdMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database == null) {
            return;
        }

        database.execSQL(
                "ALTER TABLE surveys_table" +
                        " ADD COLUMN " +
                        "session_id" + "  TEXT" + "  DEFAULT " +
                        "  NULL ");

    }
}
