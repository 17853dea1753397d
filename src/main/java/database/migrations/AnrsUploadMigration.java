package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the upload state and the server token that sending an ANR needs.
 */
public final class AnrsUploadMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (!SchemaUtils.columnExists(db, "anrs_table", "anr_upload_state")) {
            db.execSQL("ALTER TABLE anrs_table ADD COLUMN anr_upload_state INTEGER");
        }
        if (!SchemaUtils.columnExists(db, "anrs_table", "temporary_server_token")) {
            db.execSQL("ALTER TABLE anrs_table ADD COLUMN temporary_server_token TEXT");
        }
    }
}
