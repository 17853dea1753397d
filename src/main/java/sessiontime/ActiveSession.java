package sessiontime;

import session2.StartTime;

/** The session being tracked: its id and when its foreground/background phases started. */
public final class ActiveSession {
    public final String sessionId;
    public final StartTime timing;

    public ActiveSession(String sessionId, StartTime timing) {
        this.sessionId = sessionId;
        this.timing = timing;
    }
}
