/*
 * Adds v2_session_sent to session_table with default 1, so every session that existed before this
 * migration counts as sent. A null database is skipped.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class SessionSentMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        if (db == null) {
            return;
        }

        String SQL_ALTER_TABLE_SESSIONS_ADD_SENT_FLAG =
                "ALTER TABLE " +
                        "session_table" +
                        " ADD COLUMN " +
                        "v2_session_sent" +
                        "  BOOLEAN  DEFAULT  1";
        db.execSQL(SQL_ALTER_TABLE_SESSIONS_ADD_SENT_FLAG);
    }
}
