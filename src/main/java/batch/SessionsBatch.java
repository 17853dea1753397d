package batch;

import java.util.List;
import java.util.Map;

/**
 * One request's worth of sessions: the values they share, each session's own values and their ids.
 */
public final class SessionsBatch {
    public final Map<String, Object> commonData;
    public final List<Map<String, Object>> sessions;
    public final List<String> sessionIds;
    public int srCount;

    public SessionsBatch(Map<String, Object> commonData, List<Map<String, Object>> sessions, List<String> sessionIds) {
        this.commonData = commonData;
        this.sessions = sessions;
        this.sessionIds = sessionIds;
    }
}
