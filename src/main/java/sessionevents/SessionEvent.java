package sessionevents;

import java.util.List;

/**
 * Events about stored sessions.
 */
public abstract class SessionEvent {
    /** The sessions with these ids were synced. */
    public static final class SessionsSynced extends SessionEvent {
        public final List sessionIds;

        public SessionsSynced(List sessionIds) {
            this.sessionIds = sessionIds;
        }
    }
}
