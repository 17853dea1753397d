/*
 * Adds a nullable fingerprint text column to crashes_table, but only when the column is not
 * already there. Whether it exists is found by reading the column names of an empty result from
 * the table.
 */
package database.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CrashesFingerprintMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        boolean crashesColumnExists = false;
        try {
            String SQL_CHECK_EXISTING_COLUMN =
                    "SELECT * FROM " +
                            "crashes_table" +
                            " LIMIT 0";
            // LIMIT 0 returns no rows, so the query is cheap but the cursor still reports the
            // table's columns.
            Cursor crashesCursor = db.rawQuery(SQL_CHECK_EXISTING_COLUMN, new String[]{});
            if (crashesCursor != null) {
                try {
                    // getColumnIndex returns -1 for an unknown name, and that marks the column as
                    // absent.
                    crashesColumnExists = crashesCursor.getColumnIndex(
                            "fingerprint") != -1;
                } finally {
                    crashesCursor.close();
                }
            }
        } catch (Throwable ignored) {
            // A failed check counts as a missing column
            crashesColumnExists = false;
        }
        // Returning here stops the ALTER from failing on a duplicate column name.
        if (crashesColumnExists) return;

        String SQL_ADD_FINGER_PRINT = "ALTER TABLE "
                + "crashes_table"
                + " ADD COLUMN "
                + "fingerprint"
                + " TEXT DEFAULT NULL;";
        db.execSQL(SQL_ADD_FINGER_PRINT);
    }
}
