package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the crash state (the report being built or sent) to crashes.
 */
public final class CrashesStateMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (!SchemaUtils.columnExists(db, "crashes_table", "crash_state")) {
            db.execSQL("ALTER TABLE crashes_table ADD COLUMN crash_state TEXT");
        }
    }
}
