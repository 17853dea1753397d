package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the state column to an ANRs table made before it had one; without the table it does nothing.
 */
public final class AnrsTypeMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (SchemaUtils.columnExists(db, "anrs_table", "anr_id") && !SchemaUtils.columnExists(db, "anrs_table", "state")) {
            db.execSQL("ALTER TABLE anrs_table ADD COLUMN state TEXT");
        }
    }
}
