package database.migrations;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DropBugsTableMigration implements Migration {

    @Override
    public void migrate(SQLiteDatabase database) {
        // The table is dropped only when it holds no rows
        String tableName = "bugs_table";

        if (database != null) {
            // Reads the whole table only to learn whether it has any rows.
            try (Cursor cursor = database.query(
                    tableName,
                    null, // columns
                    null, // selection
                    null, // selection args
                    null, // group by
                    null, // having
                    null  // order by
            )) {

                // A table that still holds rows is kept and nothing is dropped.
                if (cursor != null && cursor.getCount() > 0) {
                    return;
                }

                database.execSQL("DROP TABLE IF EXISTS " + tableName);
            } catch (Exception ignore) {
                // Querying failed, e.g. the table is missing; drop it anyway
                database.execSQL("DROP TABLE IF EXISTS " + tableName);
            }
        }
    }
}
