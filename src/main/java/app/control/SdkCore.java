package app.control;

import app.sessions.SessionManager;

/**
 * The SDK core that the state tasks (SdkStateTask) and the deferred state step (ActionHandler 6)
 * act on. Only what those read is here: the core's session manager.
 */
public final class SdkCore {
    public final SessionManager sessionManager;

    public SdkCore(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
