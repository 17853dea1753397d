package session4;

import session.Session;

/**
 * Callbacks run on the controller's executor while the plugin lock is held, so implementations
 * should return quickly and not block.
 */
public interface SessionListener {

    /**
     * Called when a new session is started.
     *
     * @param startedSession The session that has just been started.
     * @param storedSession  The session looked up in storage by the started session's id,
     *                       or {@code null} if the lookup failed.
     */
    public abstract void onNewSessionStarted(Session startedSession, Session storedSession);
}
