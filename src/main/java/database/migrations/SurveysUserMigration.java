package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Ties logged user events to the user who logged them (uuid) and marks anonymous ones.
 */
public final class SurveysUserMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (!SchemaUtils.columnExists(db, "user_events_logs", "uuid")) {
            db.execSQL("ALTER TABLE user_events_logs ADD COLUMN uuid TEXT");
        }
        if (!SchemaUtils.columnExists(db, "user_events_logs", "is_anonymous")) {
            db.execSQL("ALTER TABLE user_events_logs ADD COLUMN is_anonymous BOOLEAN DEFAULT 0");
        }
    }
}
