/*
 * Adds an app_launch_id text column to apm_fragment_spans, NULL by default. A null database leaves
 * everything as it is.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class FragmentSpansLaunchIdMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database == null) {
            return;
        }

        database.execSQL("ALTER TABLE "
                + "apm_fragment_spans"
                + " "
                + "ADD COLUMN "
                + "app_launch_id"
                + "  TEXT"
                + " DEFAULT NULL");

    }
}
