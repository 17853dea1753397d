/*
 * Creates the apm_web_view_trace table, with one row per web view trace, each linked to a UI
 * trace. It then adds total and dropped web view trace counters to apm_session_meta_data. The
 * table is created first, and the two counters follow as separate ALTER statements, each
 * defaulting to 0.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class ApmWebViewTraceMigration implements Migration {
    @Override
    public void migrate(SQLiteDatabase db) {
        // No database means no change.
        if (db == null) {
            return;
        }

        // vitals_json defaults to NULL, so a trace stored without vitals has no JSON. The foreign
        // key clause ties ui_trace_id to apm_ui_traces.id with ON DELETE CASCADE, so while foreign
        // keys are enforced, removing a UI trace removes its web view traces.
        String SQL_ALTER_APM_VIEW_TRACE_ADD_TABLE =
                "CREATE TABLE IF NOT EXISTS " +
                        "apm_web_view_trace" +
                        " ( " +
                        "id" +
                        " INTEGER PRIMARY KEY " +
                        " AUTOINCREMENT ," +
                        "url" +
                        " TEXT," +
                        "start_timestamp_micro" +
                        " INTEGER," +
                        "duration_micro" +
                        " INTEGER," +
                        "vitals_json" +
                        " TEXT DEFAULT " +
                        " NULL ," +
                        "is_full_screen" +
                        " BOOLEAN," +
                        "ui_trace_id" +
                        " INTEGER," +
                        " CONSTRAINT " +
                        "ui_trace_id" +
                        ", FOREIGN KEY  ( " +
                        "ui_trace_id" +
                        " ) REFERENCES " +
                        "apm_ui_traces" +
                        " ( " +
                        "id" +
                        " ) ON DELETE CASCADE );";

        db.execSQL(SQL_ALTER_APM_VIEW_TRACE_ADD_TABLE);

        // Existing metadata rows start both counters at 0.
        String SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_WEB_VIEW_TRACES =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "web_view_traces_total_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_TOTAL_WEB_VIEW_TRACES);


        String SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_WEB_VIEW_TRACES =
                "ALTER TABLE " +
                        "apm_session_meta_data" +
                        " ADD COLUMN " +
                        "web_view_traces_dropped_count" +
                        "  INTEGER  DEFAULT  0";
        db.execSQL(SQL_ALTER_APM_SESSION_META_DATA_ADD_DROPPED_WEB_VIEW_TRACES);
    }


}
