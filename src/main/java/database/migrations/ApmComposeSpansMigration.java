/*
 * Creates the apm_compose_spans table, which holds named composable span text for each APM
 * session. It also adds two counters to apm_session_meta_data, one for total compose spans and one
 * for dropped ones. The CREATE uses IF NOT EXISTS, but the two ALTER steps expect their columns to
 * be absent.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class ApmComposeSpansMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // A null database is skipped and nothing is changed.
        if (db == null) {
            return;
        }

        // session_id references apm_session_table.session_id with ON DELETE CASCADE. When
        // foreign-key enforcement is on for the connection, deleting a session also deletes its
        // compose spans.
        String SQL_ALTER_APM_COMPOSE_SPANS_ADD_TABLE =
                "CREATE TABLE IF NOT EXISTS " +
                        "apm_compose_spans" +
                        " ( " +
                        "span_id" +
                        " INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "composable_name" +
                        " TEXT," +
                        "spans" +
                        " TEXT," +
                        "session_id" +
                        " INTEGER," +
                        " CONSTRAINT " +
                        "session_id" +
                        " FOREIGN KEY (" +
                        "session_id" +
                        ") REFERENCES " +
                        "apm_session_table" +
                        "(" +
                        "session_id" +
                        ") ON DELETE CASCADE" +
                        " )";


        db.execSQL(SQL_ALTER_APM_COMPOSE_SPANS_ADD_TABLE);

        // Both counters default to 0, so existing metadata rows start with no counted spans.
        String SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_COMPOSE_SPANS =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "compose_spans_total_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_COMPOSE_SPANS);


        String SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_COMPOSE_SPANS =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "compose_spans_dropped_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_COMPOSE_SPANS);
    }


}
