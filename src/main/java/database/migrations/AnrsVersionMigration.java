/*
 * Adds two columns to anrs_table: anr_version, a text column defaulting to "v1", and early_anr, a
 * boolean defaulting to 0. Existing rows read those values.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class AnrsVersionMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // With no database, nothing is changed.
        if (db == null) {
            return;
        }

        // Two separate statements are needed because SQLite's ALTER TABLE adds only one column at
        // a time.
        String SQL_ALTER_TABLE_ANRS_ADD_VERSION =
                "ALTER TABLE " +
                        "anrs_table" +
                        " ADD COLUMN " +
                        "anr_version" +
                        "  TEXT" + "  DEFAULT " + " \"v1\"";
        db.execSQL(SQL_ALTER_TABLE_ANRS_ADD_VERSION);

        String SQL_ALTER_TABLE_ANRS_ADD_EARLY =
                "ALTER TABLE " +
                        "anrs_table" +
                        " ADD COLUMN " +
                        "early_anr" +
                        "  BOOLEAN  DEFAULT  0";
        db.execSQL(SQL_ALTER_TABLE_ANRS_ADD_EARLY);
    }
}
