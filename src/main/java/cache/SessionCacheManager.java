package cache;

import java.util.List;

import kotlin.Pair;
import model.SessionRecord;
import session2.SyncState;

/**
 * The stored sessions as the sessions sync reads and updates them.
 */
public interface SessionCacheManager {
    /** The sessions in this sync state (all sessions when null), at most limit of them (all when null). */
    List<SessionRecord> querySessions(SyncState syncState, Integer limit);

    List<Pair<String, SyncState>> querySessionIdsBySyncStatus(SyncState syncState);

    void changeSyncStatus(SyncState from, SyncState to, List<String> sessionIds);

    void deleteSessions(List<String> sessionIds);

    List<String> getRateDetectionData();
}
