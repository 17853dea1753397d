/*
 * A single shared instance of the session cache that passes every query and update straight to the
 * shared DefaultSessionDao instance, without changing anything itself. Its only added work is in
 * querySessions, which copies the returned sessions into a new list typed as SessionRecord.
 */
package cache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import model.SessionRecord;
import session.Session;
import session2.SyncState;
import sessiondb.DefaultSessionDao;

/**
 * The session cache over the session table's data access.
 */
public final class SessionCacheManagerImpl implements SessionCacheManager {
    public static final SessionCacheManagerImpl INSTANCE = new SessionCacheManagerImpl();

    private SessionCacheManagerImpl() {
    }

    @Override
    public List<SessionRecord> querySessions(SyncState syncState, Integer limit) {
        ArrayList<SessionRecord> records = new ArrayList<>();
        // Both syncState and limit go to the data access unchanged, including when they are null.
        for (Session session : DefaultSessionDao.instance.getSessionTypes(syncState, limit)) {
            // Each returned Session must also be a SessionRecord, or the cast throws
            // ClassCastException.
            records.add((SessionRecord) session);
        }
        return records;
    }

    @Override
    public List<Pair<String, SyncState>> querySessionIdsBySyncStatus(SyncState syncState) {
        return DefaultSessionDao.instance.getSessionTypesAndCount(syncState);
    }

    @Override
    public void changeSyncStatus(SyncState from, SyncState to, List<String> sessionIds) {
        // Only the sessions whose ids are listed are moved from one sync state to the other.
        DefaultSessionDao.instance.updateSyncState(from, to, sessionIds);
    }

    @Override
    public void deleteSessions(List<String> sessionIds) {
        DefaultSessionDao.instance.deleteSessions(sessionIds);
    }

    @Override
    public List<String> getRateDetectionData() {
        return DefaultSessionDao.instance.getRateDetectionData();
    }
}
