/*
 * Holds a single process-wide wrapper around the diagnostics SQLite database, plus a dedicated
 * executor that runs query and delete tasks. getInstance creates the instance lazily with a helper
 * for "ibg_diagnostics.db" at schema version 3, but only once an application context is available.
 * Each task calls ensureDatabaseOpen and then isDatabaseOpen before it touches the shared
 * connection field, and sends failures to logError. Transaction calls are skipped unless SDK
 * settings allow transactions; that answer is cached after the first check made while a context
 * exists.
 */
package diagnostics.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.control.ContextProvider;
import app.database.CursorWrapper;
import logging.SdkLogger;
import mv.concurrent.BackgroundExecutor;
import mv.concurrent.MonitoredExecutor;
import app.settings5.SdkSettings;
import logging.Logger2;

import java.util.List;

public final class DiagnosticsDatabase {
    /**
     * Set only by the first initialize call; every later call keeps this first helper.
     */
    public static DatabaseHelper databaseHelper;
    public static DiagnosticsDatabase instance;
    public SQLiteDatabase database;
    /**
     * query and delete hand their tasks to this executor and return the value that runAndGet gives
     * back.
     */
    public final MonitoredExecutor executor = BackgroundExecutor.create("IBG-diagnostics-db-executor");

    /**
     * Null until the settings are read; stays null, meaning not allowed, while no context exists.
     */
    public Boolean transactionsAllowed;

    private DiagnosticsDatabase() {
    }

    /**
     * A second call is ignored along with its helper argument, so the first helper stays in use.
     */
    public static synchronized void initialize(DatabaseHelper helper) {
        synchronized (DiagnosticsDatabase.class) {
            if (instance == null) {
                instance = new DiagnosticsDatabase();
                databaseHelper = helper;
            }
        }
    }

    public static synchronized DiagnosticsDatabase getInstance() {
        synchronized (DiagnosticsDatabase.class) {
            if (instance == null) {
                // Without a context nothing is built and an IllegalStateException is thrown; a
                // later call succeeds once a context exists.
                if (ContextProvider.getContext() != null) {
                    initialize(new DatabaseHelper(ContextProvider.getContext(), "ibg_diagnostics.db", null, 3));
                } else {
                    throw new IllegalStateException("IBG-Core is not initialized, call init(..) method first.");
                }
            }
        }
        return instance;
    }

    public CursorWrapper query(String table, String[] columns, String selection, List selectionArgs) {
        // The result is null when the database is not open or the query fails, because QueryTask
        // returns null in those cases.
        return (CursorWrapper) executor.runAndGet(new QueryTask(this, table, columns, selection, selectionArgs));
    }

    public synchronized void beginTransaction() {
        String message;
        ensureDatabaseOpen();
        try {
            if (isDatabaseOpen()) {
                // With transactions disabled, begin and end both do nothing, so paired calls stay
                // balanced.
                if (areTransactionsAllowed()) {
                    this.database.beginTransaction();
                }
            } else {
                logError("DB transaction failed");
            }
        } catch (Exception e) {
            Logger2.log(0, "DB transaction failed: " + e.getMessage(), e);
            message = "DB transaction failed due to:" + e.getMessage();
            logError(message);
        } catch (OutOfMemoryError e) {
            Logger2.log(0, "DB transaction failed: " + e.getMessage(), e);
            message = "DB transaction failed due to: " + e.getMessage();
            logError(message);
        }
    }

    public synchronized void deleteDatabase(Context context) {
        // Closing the helper first releases its connection; ensureDatabaseOpen later sees that
        // connection closed and reopens through the helper.
        databaseHelper.close();
        context.deleteDatabase(databaseHelper.getDatabaseName());
    }

    public void delete(String table, String whereClause, List whereArgs) {
        Integer deleted = (Integer) executor.runAndGet(new DeleteTask2(this, table, whereClause, whereArgs));
        if (deleted != null) {
            deleted.intValue();
        }
    }

    public synchronized void logError(String message) {
        // The caller's message is written only when the connection exists and is open; otherwise a
        // fixed fallback text is logged in its place.
        if (this.database == null) {
            SdkLogger.logError("IBG-Core", "Attempted to do operation on an uninitialized database. Falling back silently");
        } else if (!this.database.isOpen()) {
            SdkLogger.logError("IBG-Core", "Attempted to do operation on a closed database. Falling back silently");
        } else {
            SdkLogger.logWarning("IBG-Core", message);
        }
    }

    public synchronized boolean isDatabaseOpen() {
        return this.database != null && this.database.isOpen();
    }

    public synchronized void endTransaction() {
        String message;
        try {
            if (isDatabaseOpen()) {
                if (areTransactionsAllowed()) {
                    this.database.endTransaction();
                }
            } else {
                logError("DB end transaction not successful");
            }
        } catch (Exception e) {
            Logger2.log(0, "DB end transaction not successful due to: " + e.getMessage(), e);
            message = "DB end transaction not successful due to: " + e.getMessage();
            logError(message);
        } catch (OutOfMemoryError e) {
            Logger2.log(0, "DB end transaction not successful due to: " + e.getMessage(), e);
            message = "DB end transaction not successful due to: " + e.getMessage();
            logError(message);
        }
    }

    public synchronized boolean areTransactionsAllowed() {
        if (transactionsAllowed == null && ContextProvider.getContext() != null) {
            // Settings are read once, after a context exists; before that the cache stays null and
            // the method returns false.
            transactionsAllowed = !SdkSettings.isTransactionsDisabled();
        }
        if (this.transactionsAllowed == null) {
            return false;
        }
        return transactionsAllowed;
    }

    public synchronized void ensureDatabaseOpen() {
        // Requires initialize or getInstance to have set the helper. getWritableDatabase may
        // create or upgrade the file through the helper callbacks.
        if (this.database == null || !this.database.isOpen()) {
            this.database = databaseHelper.getWritableDatabase();
        }
    }
}
