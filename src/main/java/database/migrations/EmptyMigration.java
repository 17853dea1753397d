package database.migrations;

import android.database.sqlite.SQLiteDatabase;

/**
 * Migration that makes no changes.
 */
public final class EmptyMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
    }
}
