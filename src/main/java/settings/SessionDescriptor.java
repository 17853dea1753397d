package settings;

/**
 * A session marker the disk logger writes between log lines: which session the lines after it
 * belong to and when it started (epoch milliseconds), one line of its own.
 */
public final class SessionDescriptor {
    public final String sessionId;
    public final long startTime;

    public SessionDescriptor(String sessionId, long startTime) {
        this.sessionId = sessionId;
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "session " + sessionId + " started at " + startTime + '\n';
    }
}
