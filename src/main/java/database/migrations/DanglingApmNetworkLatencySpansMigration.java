/*
 * Adds a network_latency_spans text column to dangling_apm_network_log and then to
 * apm_network_log. Existing rows hold NULL in it.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class DanglingApmNetworkLatencySpansMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // Nothing is changed when no database is given.
        if (database == null) {
            return;
        }

        // Each ALTER adds one column to one table, so the two tables need two statements. If the
        // first one throws, the second never runs.
        String SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_NETWORK_LATENCY_SPANS =
                "ALTER TABLE " +
                        "dangling_apm_network_log" +
                        " ADD COLUMN " +
                        "network_latency_spans" +
                        "  TEXT";
        database.execSQL(SQL_ALTER_TABLE_DANGLING_APM_NETWORK_LOG_ADD_NETWORK_LATENCY_SPANS);

        String SQL_ALTER_TABLE_APM_NETWORK_LOG_ADD_NETWORK_LATENCY_SPANS =
                "ALTER TABLE " +
                        "apm_network_log" +
                        " ADD COLUMN " +
                        "network_latency_spans" +
                        "  TEXT";
        database.execSQL(SQL_ALTER_TABLE_APM_NETWORK_LOG_ADD_NETWORK_LATENCY_SPANS);
    }
}
