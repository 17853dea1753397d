/*
 * Reads and clears Compose span rows in the apm_compose_spans table through the shared database
 * manager. Each operation catches any throwable, extracts it only when the result is a
 * kotlin.Result.Failure, and logs and reports it through ApmLogger and Logger2. Execution then
 * carries on, so database errors are logged instead of thrown to the caller.
 */
package app.spans;

import android.database.Cursor;

import app.apm.ApmLogger;

import kotlin.collections.EmptyList;

import database.DatabaseSession;

import logging.Logger2;

import failures.Failures;

import java.util.List;

import mappers.ComposeSpanMapper;

import results.Result;

import sessions.CleanActivityStartTimeLookupCallback;

public final class ComposeSpansStoreImpl implements ComposeSpansStore {
    public final ComposeSpansDependencies dependencies;
    public final CleanActivityStartTimeLookupCallback callback;

    public ComposeSpansStoreImpl(
            ComposeSpansDependencies dependencies,
            CleanActivityStartTimeLookupCallback callback,
            ComposeSpanMapper spanMapper,
            ApmLogger logger
    ) {
        super();
        this.dependencies = dependencies;
        this.callback = callback;
    }

    @Override
    public final void clear() {
        Object result;
        try {
            DatabaseSession session = dependencies.databaseManager.openDatabase();
            result = session.delete("apm_compose_spans", null, null);
        } catch (Throwable e) {
            result = Failures.create(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            ApmLogger.logError("ComposeSpans Database error", error);
            Logger2.reportError(0, "ComposeSpans Database error", error);
        }

        callback.clearSessions();
    }

    @Override
    public final List getSpans(String sessionId) {
        Object result;
        try {
            DatabaseSession session = dependencies.databaseManager.openDatabase();
            Cursor cursor = session.query("apm_compose_spans", null, "session_id = ?", new String[]{sessionId}, null);
            try {
                result = dependencies.cursorMapper.map(cursor);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            result = Failures.create(e);
        }
        Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
        if (error != null) {
            ApmLogger.logError("ComposeSpans Database error", error);
            Logger2.reportError(0, "ComposeSpans Database error", error);
        }

        List spans = (List) (result instanceof kotlin.Result.Failure ? null : result);

        return spans == null ? EmptyList.INSTANCE : spans;
    }
}
