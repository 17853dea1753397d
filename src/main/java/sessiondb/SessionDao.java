/*
 * Declares storage operations for session records. These cover inserting one and returning a long,
 * clearing data or deleting by id or id list, and reading the current session. They also list
 * sessions by sync state with an optional limit, list id and sync-state pairs, and update sync
 * state, session state or a long value per session.
 */
package sessiondb;

import java.util.List;

import session.Session;
import session2.SyncState;

import sessionstate.SessionState;

public interface SessionDao {
    long insertSession(Session session);

    void clearSessionData(String sessionId);

    void deleteSession(String sessionId);

    void deleteSessions(List<String> sessionIds);

    Session getCurrentSession();

    List<String> getSessionIdsToDelete();

    List<Session> getSessionTypes(SyncState syncState, Integer limit);

    List<kotlin.Pair<String, SyncState>> getSessionTypesAndCount(SyncState... syncStates);

    void updateSyncState(SyncState oldState, SyncState newState, List<String> sessionIds);

    void updateSessionState(SessionState state, String sessionId);

    void updateSession(long sessionType, String sessionId);

    List getSessionsByIds();
}
