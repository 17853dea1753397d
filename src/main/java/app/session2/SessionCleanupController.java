package app.session2;

import app.flow.AppFlowNullableDao;

import app.session.SessionHelpers;

import announcement.db.SurveyUtils;

import kotlin.Result;

import norlavo.SessionSyncHandler;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;

public final class SessionCleanupController implements SessionSyncHandler {
    public final ExecutorService executor;
    public final AppFlowNullableDao repository;
    public boolean hasPendingWrites;

    public SessionCleanupController(ExecutorService executor, AppFlowNullableDao repository) {
        this.executor = executor;
        this.repository = repository;
    }

    @Override
    public final boolean isDirty() {
        return hasPendingWrites;
    }

    @Override
    public final void cleanupSessions(LinkedHashMap map) {
        Object result;
        Throwable throwable;
        try {
            int companion = Result.m;
            // Blocks the caller until the task finishes on the executor.
            result = executor.submit(new SessionCleanupTask(this, map)).get();
        } catch (Throwable r) {
            int companion = Result.m;
            result = SessionHelpers.wrapFailure(r);
        }

        throwable = Result.b(result);
        // Failures are reported but otherwise ignored.
        if (throwable != null) {
            SurveyUtils.reportError(throwable);
        }
        boolean isFailure = result instanceof Result.b_2;
    }
}
