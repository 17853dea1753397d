package session;

import lifecycle.SessionLifecycle;

/**
 * Gives the features the core session that is running now.
 */
public final class SessionManager {
    public static final Companion Companion = new Companion();
    private static final SessionManager INSTANCE = new SessionManager();

    public static final class Companion {
        public SessionManager getInstance() {
            return INSTANCE;
        }
    }

    /** The running session, null between sessions. */
    public Session getCurrentSession() {
        return SessionLifecycle.session;
    }
}
