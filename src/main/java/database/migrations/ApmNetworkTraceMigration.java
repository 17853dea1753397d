/*
 * Adds two text columns to both network log tables, each only when it is absent, so running it
 * again changes nothing.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

import schema.SchemaUtils;

/**
 * Adds the GraphQL query name and the server side error message to network traces.
 */
public final class ApmNetworkTraceMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase db) {
        // The session-bound and the dangling log tables keep the same columns, so each column is
        // added to both.
        for (String table : new String[]{"apm_network_log", "dangling_apm_network_log"}) {
            if (!SchemaUtils.columnExists(db, table, "graph_ql_query_name")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN graph_ql_query_name TEXT");
            }
            if (!SchemaUtils.columnExists(db, table, "server_side_error_message")) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN server_side_error_message TEXT");
            }
        }
    }
}
