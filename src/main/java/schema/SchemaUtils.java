package schema;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Questions about the live schema of a database.
 */
public final class SchemaUtils {
    private SchemaUtils() {
    }

    public static boolean columnExists(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM pragma_table_info(?) WHERE name = ?", new String[]{table, column})) {
            // COUNT(*) returns a single row, and a positive count means the column exists.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }
}
