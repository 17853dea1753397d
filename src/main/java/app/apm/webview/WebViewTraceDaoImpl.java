/*
 * Stores WebView trace rows in apm_web_view_trace and reads session ids from apm_ui_traces. Each
 * method opens a session from the DatabaseManager, runs one statement in a try block and turns any
 * Throwable into a kotlin Result failure. A failure goes to onDatabaseError and is replaced by a
 * fallback of -1, 0 or null, so callers get a value instead of the exception. Models become rows,
 * and rows become models, through the two mappers built in the constructor.
 */
package app.apm.webview;

import android.content.ContentValues;
import android.database.Cursor;

import app.apm.ApmLogger;
import app.functions.Mapper;
import app.webview.WebViewCacheModel;
import app.webview.WebViewCacheModelCursorMapper;
import app.webview.WebViewCacheModelValuesMapper;

import cursors.CursorMapper;

import logging.Logger2;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Result;

import app.database.DatabaseManager;
import database.DatabaseSession;

import java.util.List;

public final class WebViewTraceDaoImpl implements WebViewTraceDao {

    public final DatabaseManager database;
    public final ApmLogger logger;
    /**
     * Maps a Pair of cache model and UI trace id to the ContentValues of one row; only insert uses
     * it.
     */
    public final Mapper contentValuesMapper;
    public final CursorMapper cursorMapper;

    public WebViewTraceDaoImpl(DatabaseManager database, ApmLogger logger) {
        Mapper contentValuesMapper = new WebViewCacheModelValuesMapper();
        CursorMapper cursorMapper = new WebViewCacheModelCursorMapper();

        this.database = database;
        this.logger = logger;
        this.contentValuesMapper = contentValuesMapper;
        this.cursorMapper = cursorMapper;
    }

    @Override
    public void clear() {
        // No where clause or args are given, so the delete targets every row; the count is
        // discarded and a failure is only reported.
        DatabaseSession session = database.openDatabase();
        String table = "apm_web_view_trace";
        Object result = null;

        try {
            Result.Companion companion = Result.Companion;
            result = session.delete(table, null, null);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        // result holds either the statement's return value or a Result.Failure, and only the
        // Failure carries an exception.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

    }

    @Override
    public long insert(WebViewCacheModel webViewModel, long traceId) {
        DatabaseSession session = database.openDatabase();
        String table = "apm_web_view_trace";
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            Mapper mapper = contentValuesMapper;
            // The trace id travels beside the model in a Pair so the mapper can write the row's
            // link to its UI trace.
            Pair<WebViewCacheModel, Long> located = new Pair<>(webViewModel, traceId);
            ContentValues contentValues = (ContentValues) mapper.map(located);
            result = session.insert(table, contentValues);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

        // -1 is returned on failure and on a null row id; WebViewTraceWriterImpl.save checks for
        // this value before it trims.
        long out = -1L;
        Long rowId = (Long) (result instanceof Result.Failure ? null : result);
        if (rowId != null) {
            out = rowId.longValue();
        }

        return out;
    }

    /**
     * Each error is reported to both loggers under one tag and then swallowed.
     */
    public final void onDatabaseError(Throwable e) {
        ApmLogger.logTaggedException("APM WebViewTraces Database error", e);
        Logger2.reportError(0, "APM WebViewTraces Database error", e);
    }

    @Override
    public int deleteOldest(int limit) {
        DatabaseManager manager = this.database;
        DatabaseSession db = manager.openDatabase();
        int fallback = 0;
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            // Keeps the rows with the limit highest ids and deletes the rest: for ids 1 to 5 with
            // limit 3, the subquery yields 5, 4 and 3, so rows 1 and 2 go and 2 is returned. A
            // limit of 0 empties the table.
            String whereClause = "id NOT IN (SELECT id FROM apm_web_view_trace ORDER BY id DESC  LIMIT ?)";
            DatabaseSession session = manager.openDatabase();
            String[] args = new String[]{String.valueOf(limit)};
            result = session.delete("apm_web_view_trace", whereClause, args);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

        // On failure 0 is returned, the same as when nothing was old enough to delete.
        Integer deleted = (Integer) (result instanceof Result.Failure ? null : result);
        return deleted != null ? deleted.intValue() : fallback;
    }

    @Override
    public List getByUiTraceId(long uiTraceId) {
        DatabaseSession session = this.database.openDatabase();
        Object result = null;

        try {
            Result.Companion companion = Result.Companion;
            Cursor cursor = session.query("apm_web_view_trace", null, "ui_trace_id = ?", new String[]{String.valueOf(uiTraceId)}, null);

            try {
                result = this.cursorMapper.mapCursor(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

        // null signals a failed query; a query with no matching rows still goes through the
        // mapper.
        return (List) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public String getSessionId(long traceId) {
        DatabaseSession database = this.database.openDatabase();
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            String id = String.valueOf(traceId);
            // The session id lives on the UI trace row in apm_ui_traces, looked up by that row's
            // id.
            Cursor cursor = database.query("apm_ui_traces", new String[]{"session_id"}, "id = ?", new String[]{id}, null);
            try {
                String out = null;

                if (cursor != null) {
                    Cursor firstRow;

                    if (cursor.moveToFirst()) {
                        firstRow = cursor;
                    } else {
                        firstRow = null;
                    }

                    if (firstRow != null) {
                        Integer columnIndex = Integer.valueOf(firstRow.getColumnIndex("session_id"));
                        // getColumnIndex gives -1 for a missing column; that case becomes null, so
                        // getString is never called with -1.
                        if (columnIndex.intValue() >= 0) {
                        } else {
                            columnIndex = null;
                        }

                        if (columnIndex != null) {
                            out = firstRow.getString(columnIndex.intValue());
                        }
                    }

                }

                result = out;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

        // null covers a failure, a null cursor, no row, a missing column or a stored null; only
        // the first row is ever read.
        return (String)(result instanceof Result.Failure ? null : result);
    }

    @Override
    public int deleteOldestForSession(int limit, String sessionId) {
        DatabaseManager manager = this.database;
        DatabaseSession database = manager.openDatabase();
        int fallback = 0;
        Object result = null;
        try {
            Result.Companion companion = Result.Companion;
            String table = "apm_web_view_trace";
            // The first condition limits deletion to WebView rows of UI traces in this session,
            // and the second spares that session's limit newest rows by id. With session rows 2,
            // 4, 7 and 9 and limit 2, rows 9 and 7 stay and 2 and 4 are deleted, returning 2; rows
            // of other sessions are untouched.
            String whereClause = "ui_trace_id IN (SELECT id FROM apm_ui_traces WHERE session_id = ? ) AND id NOT IN (SELECT apm_web_view_trace.id FROM apm_web_view_trace INNER JOIN apm_ui_traces ON apm_web_view_trace.ui_trace_id = apm_ui_traces.id WHERE apm_ui_traces.session_id = ? ORDER BY apm_web_view_trace.id DESC  LIMIT ?)";
            DatabaseSession session = manager.openDatabase();
            // Arguments follow the order of the placeholders: the session id for the IN subquery,
            // again for the join, then the limit.
            String[] args = new String[]{sessionId, sessionId, String.valueOf(limit)};
            result = session.delete("apm_web_view_trace", whereClause, args);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exception != null) {
            onDatabaseError(exception);
        }

        Integer deleted = (Integer) (result instanceof Result.Failure ? null : result);
        return deleted != null ? deleted.intValue() : fallback;
    }
}
