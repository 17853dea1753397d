package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the paused flag to surveys and announcements; existing rows are not paused.
 */
public final class SurveysPauseMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (!SchemaUtils.columnExists(db, "surveys_table", "paused")) {
            db.execSQL("ALTER TABLE surveys_table ADD COLUMN paused BOOLEAN DEFAULT 0");
        }
        if (!SchemaUtils.columnExists(db, "announcement_table", "paused")) {
            db.execSQL("ALTER TABLE announcement_table ADD COLUMN paused BOOLEAN DEFAULT 0");
        }
    }
}
