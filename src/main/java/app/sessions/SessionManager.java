package app.sessions;

/**
 * The SDK core's session switch: the core starts it, then resumes and refreshes it, in that order.
 * A reading: the callers show no more than these three steps, so it keeps the state they set
 * (started, resumed, and when it was last refreshed); sessions themselves begin and end through
 * the session lifecycle.
 */
public final class SessionManager {
    public volatile boolean started;
    public volatile boolean resumed;
    public volatile long refreshedAt;

    public void start() {
        started = true;
    }

    /** Resumes a started manager; before start it stays paused. */
    public void resume() {
        if (started) {
            resumed = true;
        }
    }

    /** Notes the time of the refresh of a running manager. */
    public void refresh() {
        if (resumed) {
            refreshedAt = System.currentTimeMillis();
        }
    }
}
