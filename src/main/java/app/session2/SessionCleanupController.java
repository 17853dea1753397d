/*
 * Runs session cleanup on an executor but waits for it: cleanupSessions submits a
 * SessionCleanupTask over the given map and blocks on its result, reporting any failure instead of
 * throwing. The task sets hasPendingWrites, which isDirty reads back.
 */
package app.session2;

import app.flow.AppFlowNullableDao;

import app.session.SessionHelpers;

import announcement.db.SurveyUtils;

import app.hooks.SessionCleanup;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class SessionCleanupController implements SessionCleanup {
    public final ExecutorService executor;
    public final AppFlowNullableDao repository;
    public boolean hasPendingWrites;

    public SessionCleanupController(ExecutorService executor, AppFlowNullableDao repository) {
        this.executor = executor;
        this.repository = repository;
    }

    public final boolean isDirty() {
        return hasPendingWrites;
    }

    public final void cleanupSessions(LinkedHashMap map) {
        Object result;
        Throwable throwable;
        try {
            // get() blocks until the task ends; anything thrown, including an interrupt, is
            // wrapped so the caller never sees it.
            result = executor.submit(new SessionCleanupTask(this, map)).get();
        } catch (Throwable r) {
            result = SessionHelpers.wrapFailure(r);
        }

        throwable = SessionHelpers.exceptionOrNull(result);
        if (throwable != null) {
            SurveyUtils.reportError(throwable);
        }
    }
}
