package app.sessiondb;

import android.database.Cursor;

import app.database.DatabaseManager;
import database.DatabaseSession;
import model.SessionInfo;

/**
 * The APM session counters in apm_session_meta_data, one row per APM session. Flow counts are
 * given by core session id and reach the row through apm_session_table; the other counters by the
 * APM session id. Counters that the table has no column for (network logs) are not stored.
 */
public final class SessionDaoImpl implements SessionDao {
    public static final String TABLE = "apm_session_meta_data";
    public static final String BY_CORE_ID = "SELECT session_id FROM apm_session_table WHERE core_session_id = ?";

    private static DatabaseSession database() {
        return DatabaseManager.getInstance().openSession();
    }

    /** Makes sure the row the key selects exists, then runs the update with its arguments. */
    private static void update(String set, String key, Object[] args, Object id) {
        DatabaseSession session = database();
        session.database.execSQL("INSERT OR IGNORE INTO " + TABLE + " (session_id) " + key, new Object[]{id});
        session.database.execSQL("UPDATE " + TABLE + " SET " + set + " WHERE session_id IN (" + key + ")", args);
    }

    @Override
    public void beginTransaction() {
        DatabaseManager.getInstance().beginTransaction();
    }

    @Override
    public void commit() {
        DatabaseManager.getInstance().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        DatabaseManager.getInstance().endTransaction();
    }

    @Override
    public void clearCache() {
        // Nothing is kept in memory: every call reads and writes the table.
    }

    @Override
    public void flush() {
        // Writes go straight to the table, so there is nothing pending.
    }

    @Override
    public void close() {
        // Sessions are opened per call and owned by the database manager.
    }

    @Override
    public void initialize() {
        DatabaseManager.getInstance().ensureDatabaseOpen();
    }

    @Override
    public void clearSessions() {
        database().delete(TABLE, null, null);
    }

    @Override
    public void deleteSession(String sessionId) {
        database().delete(TABLE, "session_id = ?", new String[]{sessionId});
    }

    @Override
    public SessionInfo getSession(String sessionId) {
        Cursor cursor = database().rawQuery("SELECT apm_flow_total_count, apm_flow_dropped_count FROM " + TABLE + " WHERE session_id = ?", new String[]{sessionId});
        try {
            return cursor.moveToFirst() ? new SessionInfo(sessionId, cursor.getInt(0), cursor.getInt(1)) : null;
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean hasSession(String sessionId) {
        return getSession(sessionId) != null;
    }

    @Override
    public void markSynced(String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET sync_status = 1 WHERE session_id = ?", new Object[]{sessionId});
    }

    /** One more WebView trace was stored for the session. */
    @Override
    public void removeByUuid(String uuid) {
        update("web_view_traces_total_count = web_view_traces_total_count + 1", "SELECT ?", new Object[]{uuid}, uuid);
    }

    /** A network log was stored for the session; the table keeps no network counters. */
    @Override
    public void removeStaleSession(String sessionId) {
    }

    @Override
    public void setAppVersion(int appVersion, String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET app_version = ? WHERE session_id = ?", new Object[]{appVersion, sessionId});
    }

    @Override
    public void setCoreSessionVersion(int coreSessionVersion, String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET core_session_version = ? WHERE session_id = ?", new Object[]{coreSessionVersion, sessionId});
    }

    @Override
    public void setSessionState(int sessionStateCode, String sessionId) {
    }

    @Override
    public void setStartedAt(int startedAtElapsedTime, String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET started_at = ? WHERE session_id = ?", new Object[]{startedAtElapsedTime, sessionId});
    }

    /** WebView traces of the session were dropped by the store limit. */
    @Override
    public void setStatus(int status, String sessionId) {
        update("web_view_traces_dropped_count = web_view_traces_dropped_count + ?", "SELECT ?", new Object[]{status, sessionId}, sessionId);
    }

    /** Network logs of the session were trimmed; the table keeps no network counters. */
    @Override
    public void setSyncStatus(int syncStatus, String sessionId) {
    }

    @Override
    public void setUploadAttempts(int uploadAttempts, String sessionId) {
    }

    @Override
    public void setUploadState(int uploadState, String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET sync_status = ? WHERE session_id = ?", new Object[]{uploadState, sessionId});
    }

    @Override
    public void updateTerminationCode(int terminationCode, String sessionId) {
        database().database.execSQL("UPDATE apm_session_table SET termination_code = ? WHERE session_id = ?", new Object[]{terminationCode, sessionId});
    }

    @Override
    public void updateFlowsCount(int flowsCount, String sessionId) {
        update("apm_flow_total_count = ?", BY_CORE_ID, new Object[]{flowsCount, sessionId}, sessionId);
    }

    @Override
    public void updateDroppedFlowsCount(int droppedFlowsCount, String sessionId) {
        update("apm_flow_dropped_count = ?", BY_CORE_ID, new Object[]{droppedFlowsCount, sessionId}, sessionId);
    }
}
