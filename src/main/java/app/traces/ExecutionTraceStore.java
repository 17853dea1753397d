/*
 * Reads and cleans execution traces in the execution_traces table through the
 * ExecutionTracesCacheImpl taken from the service locator. getTracesForSession returns one
 * session's traces whose duration is above zero. recoverUnfinishedTraces logs and then deletes
 * rows left with duration -1, and then clears the traces handler's cache. Both skip all database
 * work when the cache has no DatabaseManager.
 */
package app.traces;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;

import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger2;

import cache.model.SpanCacheModel;

import app.runtime.ServiceLocator;

import app.sessiondb.SessionDao;

import tracecache.ExecutionTracesCache;
import tracecache.ExecutionTracesCacheImpl;
import tracecache.ExecutionTracesHandler;

public final class ExecutionTraceStore {
    /**
     * Field initializers run before the constructor body, so the cache and handler are fetched
     * before the constructor's locator calls.
     */
    public final ExecutionTracesCache cacheProvider = ServiceLocator.getSessionCollector();
    public final ExecutionTracesHandler tracesHandler = ServiceLocator.getExecutionTracesHandler();
    public final SessionDao traceCache;

    public ExecutionTraceStore() {
        ServiceLocator.getLogger();
        ServiceLocator.createTaskScheduler();
        this.traceCache = ServiceLocator.getDeviceRegistry();
        ServiceLocator.getSdkConfig();
    }

    public final ArrayList getTracesForSession(String sessionId) {
        ExecutionTracesCacheImpl cache = (ExecutionTracesCacheImpl) this.cacheProvider;
        DatabaseManager databaseManager = cache.databaseManager;
        ArrayList traces = null;
        Cursor cursor = null;
        if (databaseManager != null) {
            DatabaseSession databaseSession = databaseManager.openDatabase();
            // Binds the session id and 0, so only rows of that session with a duration above zero
            // match, leaving out unfinished -1 rows.
            String[] selectionArgs = {sessionId, "0"};
            try {
                cursor = databaseSession.query("execution_traces", null, "session_id = ? AND duration > ?", selectionArgs, null);
                ArrayList result = cache.readTraces(databaseSession, cursor);
                synchronized (databaseSession) {}
                // The finally block still closes the cursor and the database session after this
                // return.
                return result;
            } catch (Exception exception) {
                cache.logger.logException("DB execution a sql failed: " + exception.getMessage(), exception);
                Logger2.reportError(0, "DB execution a sql failed: " + exception.getMessage(), exception);
                // On any query or read error, the message goes to both the cache logger and the
                // error reporter, and null is returned.
                return traces;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                databaseSession.close();
            }
        }
        // Also null when the cache has no DatabaseManager, so callers must handle null as well as
        // an empty list.
        return traces;
    }

    public final void recoverUnfinishedTraces() {
        ExecutionTracesCacheImpl cache = (ExecutionTracesCacheImpl) this.cacheProvider;
        DatabaseManager databaseManager = cache.databaseManager;
        if (databaseManager != null) {
            DatabaseSession databaseSession = databaseManager.openDatabase();
            Cursor cursor = null;
            ArrayList traces = null;
            try {
                // Rows with duration -1 are traces that never ended; they are read first so each
                // can be named in the log before the delete.
                cursor = databaseSession.rawQuery("select * from execution_traces where duration = -1", null);
                ArrayList result = cache.readTraces(databaseSession, cursor);
                synchronized (databaseSession) {}
                traces = result;
            } catch (Exception exception) {
                cache.logger.logException("DB execution a sql failed: " + exception.getMessage(), exception);
                Logger2.reportError(0, "DB execution a sql failed: " + exception.getMessage(), exception);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                databaseSession.close();
            }
            if (traces != null) {
                Iterator iterator = traces.iterator();
                while (iterator.hasNext()) {
                    String name = ((SpanCacheModel) iterator.next()).name;
                    if (name != null) {
                        // "$s" is replaced by the trace name; unnamed traces are left out of the
                        // log but are still deleted below.
                        cache.logger.logMessage("Execution trace \"$s\" wasn't saved because it didn't end last session."
                                .replace("$s", name));
                    }
                }
            }
            // The delete opens a fresh session and runs even when the read above failed, so the -1
            // rows are removed either way.
            DatabaseSession deleteSession = cache.databaseManager.openDatabase();
            deleteSession.execSQL("delete from execution_traces where duration = -1");
            deleteSession.close();
        }
        // Runs even without a DatabaseManager, so the handler's cache is cleared whenever no
        // exception escapes earlier.
        this.tracesHandler.clearCache();
    }
}
