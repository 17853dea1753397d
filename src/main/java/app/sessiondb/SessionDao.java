/*
 * Declares the storage contract for per-session records that are mostly addressed by a session id
 * string. It has transaction calls, cache and table clearing, lookup and removal, and one setter
 * for each integer field. The interface fixes no call order and says nothing about transactions,
 * so the ordering rules belong to each implementation.
 */
package app.sessiondb;

import model.SessionInfo;

public interface SessionDao {
    void beginTransaction();

    void clearCache();

    void clearSessions();

    void close();

    void commit();

    void deleteSession(String sessionId);

    void endTransaction();

    void flush();

    SessionInfo getSession(String sessionId);

    boolean hasSession(String sessionId);

    void initialize();

    void markSynced(String sessionId);

    /**
     * The only removal keyed by uuid rather than by session id.
     */
    void removeByUuid(String uuid);

    void removeStaleSession(String sessionId);

    /**
     * Each setter takes the new value first and the target session id last.
     */
    void setAppVersion(int appVersion, String sessionId);

    void setCoreSessionVersion(int coreSessionVersion, String sessionId);

    void setSessionState(int sessionStateCode, String sessionId);

    void setStartedAt(int startedAtElapsedTime, String sessionId);

    void setStatus(int status, String sessionId);

    void setSyncStatus(int syncStatus, String sessionId);

    void setUploadAttempts(int uploadAttempts, String sessionId);

    void setUploadState(int uploadState, String sessionId);

    void updateTerminationCode(int terminationCode, String sessionId);

    void updateFlowsCount(int flowsCount, String sessionId);

    void updateDroppedFlowsCount(int droppedFlowsCount, String sessionId);
}
