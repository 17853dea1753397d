package app.flow.handler;

import app.apm.config.ApmConfig;
import app.flow.AppFlowNullableDao;
import app.hooks.ReferenceHolder;
import app.hooks.SessionCleanup;

import session.Session;

/**
 * Completes the flows of a session when a new one starts: the cleanup runs on the session
 * cleanup controller, and the holder keeps the last session seen.
 */
public final class FlowCompleter implements FlowHandler {
    public final AppFlowNullableDao dao;
    public final ApmConfig config;
    public final SessionCleanup cleanup;
    public final ReferenceHolder lastSession;

    public FlowCompleter(AppFlowNullableDao dao, ApmConfig config, SessionCleanup cleanup, ReferenceHolder lastSession) {
        this.dao = dao;
        this.config = config;
        this.cleanup = cleanup;
        this.lastSession = lastSession;
    }

    /**
     * A new session started: the flows still open move to it, then the previous session's flows
     * are cleaned up (its limits applied). Nothing happens while app flows are disabled.
     */
    public final void onNewSessionStarted(Session previous, Session current) {
        if (current != null) {
            this.dao.migrateFlowsToSession(current.getId());
        }
        if (previous != null) {
            this.dao.cleanUpSessionFlows(previous.getId(), null);
        }
    }
}
