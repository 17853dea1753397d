package session2;

/**
 * A stored v3 session as the replay sync reads it: its id, its extra attributes as JSON text
 * (e.g. "dmus"), the app/device it ran on and its duration (µs).
 */
public final class SessionRecord {
    public final String sessionId;
    public final String extras;
    public final SessionAppData appData;
    public final long timing;

    public SessionRecord(String sessionId, String extras, SessionAppData appData, long timing) {
        this.sessionId = sessionId;
        this.extras = extras;
        this.appData = appData;
        this.timing = timing;
    }
}
