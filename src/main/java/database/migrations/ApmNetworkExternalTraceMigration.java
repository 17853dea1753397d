/*
 * Adds external_trace_id and external_trace_start_time_millis to apm_network_log and to
 * dangling_apm_network_log. Both are integers defaulting to NULL, and both tables end up with the
 * same shape.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.course.ContentUtils;

public final class ApmNetworkExternalTraceMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // Returns without any change when no database is given.
        if (database == null) {
            return;
        }
        // Rows written before this migration get NULL in both new columns, so they carry no
        // external trace values. The statements are passed to ContentUtils.execAll in order.
        ContentUtils.execAll(database,
                "ALTER TABLE " +
                        "apm_network_log" +
                        " ADD COLUMN " +
                        "external_trace_id" +
                        "  INTEGER DEFAULT NULL ",
                "ALTER TABLE " +
                        "apm_network_log" +
                        " ADD COLUMN " +
                        "external_trace_start_time_millis" +
                        "  INTEGER DEFAULT NULL ",
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "external_trace_id" +
                        "  INTEGER DEFAULT NULL ",
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "external_trace_start_time_millis" +
                        "  INTEGER DEFAULT NULL ");
    }
}
