package syncresults;

import java.util.List;

/**
 * What a session sync reported for a set of sessions: Synced (the server has them) or Dropped
 * (they will never be sent and can go).
 */
public abstract class SyncResult {
    public final List<String> sessionIds;

    protected SyncResult(List<String> sessionIds) {
        this.sessionIds = sessionIds;
    }

    public static final class Synced extends SyncResult {
        public Synced(List<String> sessionIds) {
            super(sessionIds);
        }
    }

    public static final class Dropped extends SyncResult {
        public Dropped(List<String> sessionIds) {
            super(sessionIds);
        }
    }
}
