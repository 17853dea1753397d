/*
 * Creates experiments_table, where each row pairs an auto-increment id with one experiment stored
 * as text. IF NOT EXISTS makes running it again harmless.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class ExperimentsTableMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        String SQL_CREATE_EXPERIMENTS_TABLE = "CREATE TABLE IF NOT EXISTS experiments_table ( " +
                "experiment_id INTEGER PRIMARY KEY" + " AUTOINCREMENT," +
                "experiment TEXT)";

        db.execSQL(SQL_CREATE_EXPERIMENTS_TABLE);
    }
}
