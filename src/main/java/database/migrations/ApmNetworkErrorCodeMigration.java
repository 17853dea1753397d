/*
 * Adds two columns to both apm_network_log and dangling_apm_network_log, so the two tables keep
 * the same columns. client_side_error_code is an integer defaulting to 0, and grpc_method_name is
 * text with no default, so existing rows hold NULL.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.course.ContentUtils;

public final class ApmNetworkErrorCodeMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // The four statements go to ContentUtils.execAll in the order listed. Each ALTER adds one
        // column, because SQLite adds only a single column per statement.
        ContentUtils.execAll(database,
                "ALTER TABLE " +
                        "apm_network_log" +
                        " ADD COLUMN " +
                        "client_side_error_code" +
                        " INTEGER DEFAULT 0"
                ,
                "ALTER TABLE " +
                        "apm_network_log" +
                        " ADD COLUMN " +
                        "grpc_method_name" +
                        " TEXT"
                ,
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "client_side_error_code" +
                        " INTEGER DEFAULT 0"
                ,
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "grpc_method_name" +
                        " TEXT"
        );
    }
}
