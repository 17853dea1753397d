package app.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import mv.concurrent.BackgroundExecutor;
import app.control.ContextProvider;
import database.DatabaseSession;
import logging.Logger2;
import app.settings5.SdkSettings;
import logging.SdkLogger;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Singleton Database Manager that should be used whenever a table or more is to be created.
 * Call initialize(DatabaseHelper) to construct the database;
 * it will do nothing if an already initialized instance exists.
 * <p>
 * To get an already initialized instance call getInstance()
 * To insert a row call insertRow()
 * To update row(s) call updateRows()
 * To delete row(s)
 * call deleteRows()
 * To delete the whole database
 * call deleteDatabase()
 * To query call queryRows()
 */
public final class DatabaseManager {

    public SQLiteDatabase database;
    public static DatabaseHelper helper;
    public Boolean transactionsEnabled;


    public static DatabaseManager instance;

    @SuppressLint("RESOURCE_LEAK")
    public static synchronized DatabaseManager getInstance() throws IllegalStateException {
        if (instance == null) {
            if (ContextProvider.getContext() != null)
                initialize(new DatabaseHelper(ContextProvider.getContext(), "instabug_encrypted.db", null, 18));
            else
                throw new IllegalStateException("IBG-Core is not initialized, call init(..) method first.");

        }
        return instance;
    }

    /**
     * Call this method when you want to initialize
     * the DatabaseHelper using an already constructed helper
     *
     * @param helper Already constructed (fully migrated) helper
     */
    public static synchronized void initialize(DatabaseHelper helper) {
        // Only the first helper ever passed is kept; later calls with a different helper are
        // ignored while an instance exists.
        if (instance == null) {
            instance = new DatabaseManager();
            DatabaseManager.helper = helper;
        }
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public synchronized void beginTransaction() {
        // Reopens a closed or missing handle before checking, so a failure here shows up as the
        // "not open" branch or the catch below.
        ensureDatabaseOpen();
        try {
            if (isDatabaseOpen()) {
                // When transactions are disabled by settings, begin, mark-successful and end all
                // become no-ops, so writes commit one by one.
                if (isTransactionEnabled()) {
                    database.beginTransaction();
                }
            } else {
                logError("DB transaction failed");
            }


        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB transaction failed: " + e.getMessage(), e);
            logError("DB transaction failed due to:" + e.getMessage());
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB transaction failed: " + e.getMessage(), e);
            logError("DB transaction failed due to: " + e.getMessage());
        }
    }

    public synchronized boolean isDatabaseOpen() {
        return database != null && database.isOpen();
    }

    /***
     * Delete rows from a specific table,
     * @param tableName The table to delete from.
     * @param where  Rules by which we delete
     * @param whereArgs The arguments to be injected into the where clause
     **/
    public int deleteRows(final String tableName, final String where, final List<EncryptableArg> whereArgs) {
        // Runs on the shared db executor; a null result from the executor is turned into 0 deleted
        // rows.
        Integer deletedRowsCount = BackgroundExecutor.getExecutor("IBG-db-executor").runAndGet(() -> {
            ensureDatabaseOpen();
            try {
                if (isDatabaseOpen()) {
                    return database.delete(tableName, where, EncryptableArg.toSelectionArgs(whereArgs));
                } else {
                    logError("DB deletion failed");
                }
            } catch (Exception e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB deletion failed: {0}", e.getMessage()), e);
                logError("DB deletion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            } catch (OutOfMemoryError e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB deletion failed: {0}", e.getMessage()), e);
                logError("DB deletion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            }

            // Reached when the handle is not open or the delete threw; callers cannot tell this
            // from "nothing matched".
            return 0;
        });

        return deletedRowsCount == null ? 0 : deletedRowsCount;
    }

    /**
     * Delete the entire database.
     **/
    public synchronized void deleteDatabase(Context context) {
        // Closes the helper before removing the file; the open handle in the database field is not
        // cleared, so the next operation reopens through the helper.
        helper.close();
        context.deleteDatabase(helper.getDatabaseName());
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public synchronized void endTransaction() {
        // No ensureDatabaseOpen here: if the handle was closed since beginTransaction, the end is
        // only logged.
        try {
            if (isDatabaseOpen()) {
                if (isTransactionEnabled()) {
                    database.endTransaction();
                }
            } else {
                logError("DB end transaction not successful");
            }
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB end transaction not successful due to: " + e.getMessage(), e);
            logError("DB end transaction not successful due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB end transaction not successful due to: " + e.getMessage(), e);
            logError("DB end transaction not successful due to: " + e.getMessage());
        }
    }

    /**
     * Insert a row into a specific table
     *
     * @param tableName The table to insert into
     * @param values    Map of column as key, value pair as the value
     * @return The ID or -1 if unsuccessful
     **/
    public long insertRow(final String tableName, final RowValues values) {

        // Both a SQLite insert failure and any caught error come back as -1, and a null executor
        // result also maps to -1.
        Long insertedRowID = BackgroundExecutor.getExecutor("IBG-db-executor").runAndGet(() -> {
            ensureDatabaseOpen();
            try {
                if (isDatabaseOpen()) {
                    long rowID = database.insert(tableName, null, values.toContentValues());
                    if (rowID == -1) {
                        logError("Failed to insert row into table " + tableName);

                    }
                    return rowID;
                } else {
                    logError("DB insertion failed");
                }
            } catch (Exception e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB insertion failed: {0}", e.getMessage()), e);
                logError("DB insertion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            } catch (OutOfMemoryError e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB insertion failed: {0}", e.getMessage()), e);
                logError("DB insertion failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            }

            return -1L;
        });

        return insertedRowID == null ? -1L : insertedRowID;
    }

    public long replaceRow(final String tableName, final RowValues values) {

        Long replacedRowID = BackgroundExecutor.getExecutor("IBG-db-executor").runAndGet(() -> {
            ensureDatabaseOpen();
            try {
                if (isDatabaseOpen()) {
                    // Uses SQLite replace, so a row that conflicts on a unique key is deleted and
                    // reinserted with a new row id.
                    long rowID = database.replace(tableName, null, values.toContentValues());
                    if (rowID == -1) {
                        logError("Failed to replace row into table " + tableName);

                    }
                    return rowID;
                } else {
                    logError("DB insertion failed");
                }
            } catch (Exception e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB replacing failed: {0}", e.getMessage()), e);
                logError("DB replacing failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            } catch (OutOfMemoryError e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB replacing failed: {0}", e.getMessage()), e);
                logError("DB replacing failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            }

            return -1L;
        });

        return replacedRowID == null ? -1L : replacedRowID;
    }

    public synchronized boolean isTransactionEnabled() {
        // Resolved once a context is available, then cached for the rest of the runtime.
        if (transactionsEnabled == null && ContextProvider.getContext() != null)

            transactionsEnabled = !SdkSettings.isTransactionsDisabled();

        return transactionsEnabled != null ? transactionsEnabled : false;
    }

    /**
     * The message is only logged as a warning when the handle is open; otherwise a fixed message
     * replaces it.
     */
    public synchronized void logError(String message) {
        if (database == null) {
            SdkLogger.logError("IBG-Core", "Attempted to do operation on an uninitialized database. Falling back silently");
        } else if (database.isOpen()) {
            SdkLogger.logWarning("IBG-Core", message);
        } else {
            SdkLogger.logError("IBG-Core", "Attempted to do operation on a closed database. Falling back silently");
        }
    }

    public synchronized void ensureDatabaseOpen() {
        if (database == null || !database.isOpen()) {
            // The helper creates or migrates the file on first open, so the first operation can be
            // slow.
            database = helper.getWritableDatabase();
        }
    }

    /**
     * @param tablename     the table name to query from
     * @param coulmns       the columns to query
     * @param selection     the selection criteria in the form of 'selection' arguments '= ?' to be replaced by selection args
     * @param selectionArgs the arguments needed to replace '?'
     * @param groupBy       the group by clause
     * @return CursorWrapper containing the resultset or <code> null </code> if the query failed (bad syntax, table not found)
     */
    public CursorWrapper queryRows(final String tablename, final String[] coulmns, final String selection, final List<EncryptableArg> selectionArgs, final String groupBy, final String having, final String orderBy, final String limits) {
        // The returned cursor is opened on the executor thread and handed to the caller, who must
        // close it; null means the query failed.
        CursorWrapper cursorWrapper = BackgroundExecutor.getExecutor("IBG-db-executor").runAndGet(() -> {
            ensureDatabaseOpen();
            try {
                if (isDatabaseOpen()) {
                    return new CursorWrapper(database.query(tablename, coulmns, selection, EncryptableArg.toSelectionArgs(selectionArgs), groupBy, having, orderBy, limits));
                } else {
                    logError("DB query failed");
                }
            } catch (Exception e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB query failed: {0}", e.getMessage()), e);
                logError("DB query failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));

            } catch (OutOfMemoryError e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB query failed: {0}", e.getMessage()), e);
                logError("DB query failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            }
            return null;
        });

        return cursorWrapper;
    }

    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    public synchronized void setTransactionSuccessful() {
        try {
            if (isDatabaseOpen()) {
                if (isTransactionEnabled()) {
                    database.setTransactionSuccessful();
                }
            } else {
                logError("DB transaction not successful");
            }
        } catch (Exception e) {
            Logger2.reportNonFatal(0, "DB transaction not successful due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            logError("DB transaction not successful due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));

        } catch (OutOfMemoryError e) {
            Logger2.reportNonFatal(0, "DB transaction not successful due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()), e);
            logError("DB transaction not successful due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * @param tablename     the table name to query from
     * @param values        the columns to update and the new values as column-value pairs
     * @param selection     the selection criteria in the form of 'selection' arguments '= ?' to be replaced by selection args
     * @param selectionArgs the arguments needed to replace '?'
     * @return int the number of rows updated.
     */

    public int updateRows(final String tablename, final RowValues values, final String selection, final List<EncryptableArg> selectionArgs) {

        Integer affected = BackgroundExecutor.getExecutor("IBG-db-executor").runAndGet(() -> {
            ensureDatabaseOpen();
            try {
                if (isDatabaseOpen()) {
                    final int update = database.update(tablename, values.toContentValues(), selection, EncryptableArg.toSelectionArgs(selectionArgs));

                    return update;
                } else {
                    logError("DB update failed");
                }
            } catch (Exception e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB update failed: {0}", e.getMessage()), e);
                logError("DB update failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            } catch (OutOfMemoryError e) {
                Logger2.reportNonFatal(0, MessageFormat.format("DB update failed: {0}", e.getMessage()), e);
                logError("DB update failed due to: " + e.getMessage() + Arrays.toString(e.getStackTrace()));
            }


            // A failed update returns -1 from the task, but a null executor result returns 0, so
            // both values can signal failure.
            return -1;
        });


        return affected == null ? 0 : affected;
    }

    /**
     * The handle as a session, opened (created or migrated by the helper) on first use; callers
     * that import database.DatabaseManager mean this class.
     */
    public synchronized DatabaseSession openDatabase() {
        ensureDatabaseOpen();
        return new DatabaseSession(database);
    }

    public DatabaseSession openSession() {
        return openDatabase();
    }

    public DatabaseSession getSession() {
        return openDatabase();
    }

    public static DatabaseManager create() {
        return getInstance();
    }

    private DatabaseManager() {

    }
}
