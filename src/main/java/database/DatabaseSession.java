/*
 * Wraps one SQLiteDatabase and forwards each call to it, adding only a guard on endTransaction and
 * passing fixed nulls for the arguments it does not expose. Callers pair beginTransaction,
 * setTransactionSuccessful and endTransaction as SQLite expects, and close() leaves the handle
 * open.
 */
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One caller's use of the SDK's shared SQLite handle. Transactions are per thread (SQLite's own
 * rule); close() ends this session only, the handle stays open for the other sessions.
 */
public final class DatabaseSession {
    public final SQLiteDatabase database;

    public DatabaseSession(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        // Ending when no transaction is open would throw IllegalStateException. The check turns a
        // stray or second endTransaction, such as one in a finally block after an early failure,
        // into a no-op.
        if (database.inTransaction()) {
            database.endTransaction();
        }
    }

    public void close() {
    }

    public long insert(String table, ContentValues values) {
        // With a null column hack, an empty ContentValues makes the insert fail. The call returns
        // the new row id, or -1 on error.
        return database.insert(table, null, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        // groupBy and having are always null.
        return database.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return database.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execute(String sql) {
        database.execSQL(sql);
    }
}
