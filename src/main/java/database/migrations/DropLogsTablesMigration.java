/*
 * Drops the network_logs table and then a second logs table, and skips both when no database is
 * given.
 */
package database.migrations;

import android.database.sqlite.SQLiteDatabase;

public final class DropLogsTablesMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        if (database == null) {
            return;
        }

        String SQL_DROP_NETWORK_LOGS_TABLE = "DROP TABLE IF EXISTS "
                + "network_logs";

        // IF EXISTS lets each drop succeed even when the table is already gone.
        database.execSQL(SQL_DROP_NETWORK_LOGS_TABLE);

        String SQL_DROP_INSTABUG_LOGS_TABLE = "DROP TABLE IF EXISTS "
                + "instabug_logs";

        database.execSQL(SQL_DROP_INSTABUG_LOGS_TABLE);
    }
}
