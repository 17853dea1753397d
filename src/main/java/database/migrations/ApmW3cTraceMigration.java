/*
 * Adds the same five W3C trace columns to apm_network_log and to dangling_apm_network_log, each
 * defaulting to NULL: is_w3c_trace_id_captured, w3c_trace_id_pid, w3c_trace_id_timestamp,
 * generated_w3c_trace_id and captured_w3c_trace_id. The ten ALTER statements are split across two
 * ContentUtils.execAll calls and two direct execSQL calls. The split changes only the order, in
 * which apm_network_log's columns come before the dangling table's.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.course.ContentUtils;

public final class ApmW3cTraceMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // With a null database, nothing is added.
        if (database == null) {
            return;
        }
        // This adds the first four apm_network_log columns; the fifth opens the next batch.
        ContentUtils.execAll(database,
                "ALTER TABLE apm_network_log" + " " + "ADD COLUMN " +
                        "is_w3c_trace_id_captured" + "  BOOLEAN DEFAULT NULL",
                "ALTER TABLE apm_network_log" + " " + "ADD COLUMN " +
                        "w3c_trace_id_pid" + "  INTEGER DEFAULT NULL",
                "ALTER TABLE apm_network_log" + " " + "ADD COLUMN " +
                        "w3c_trace_id_timestamp" + "  INTEGER DEFAULT NULL",
                "ALTER TABLE apm_network_log" + " " + "ADD COLUMN " +
                        "generated_w3c_trace_id" + "  TEXT DEFAULT NULL");
        // Finishes apm_network_log with captured_w3c_trace_id, then adds three of the five columns
        // to the dangling table.
        ContentUtils.execAll(database,
                "ALTER TABLE apm_network_log" + " " + "ADD COLUMN " +
                        "captured_w3c_trace_id" + "  TEXT DEFAULT NULL",
                "ALTER TABLE dangling_apm_network_log" + " " + "ADD COLUMN " +
                        "is_w3c_trace_id_captured" + "  BOOLEAN DEFAULT NULL",
                "ALTER TABLE dangling_apm_network_log" + " " + "ADD COLUMN " +
                        "w3c_trace_id_pid" + "  INTEGER DEFAULT NULL",
                "ALTER TABLE dangling_apm_network_log" + " " + "ADD COLUMN " +
                        "w3c_trace_id_timestamp" + "  INTEGER DEFAULT NULL");

        // The dangling table's last two columns are added through execSQL directly, one statement
        // per call.
        String SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_GENERATED_W3C_TRACE_ID =
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "generated_w3c_trace_id" +
                        "  TEXT DEFAULT NULL";
        database.execSQL(SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_GENERATED_W3C_TRACE_ID);


        String SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_CAPTURED_W3C_TRACE_ID =
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "captured_w3c_trace_id" +
                        "  TEXT DEFAULT NULL";
        database.execSQL(SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_CAPTURED_W3C_TRACE_ID);
    }
}
