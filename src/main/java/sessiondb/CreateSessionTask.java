/*
 * Inserts a new row into apm_session_table built from the core session's id, version, OS, app
 * version, uuid and start time, with duration 0, sync status 0 and the given termination code,
 * then returns a SessionEntity for that row. Null comes back, with nothing written, when the
 * database manager or the core session is missing; it also comes back when the insert reports
 * failure.
 */
package sessiondb;

import android.content.ContentValues;

import app.callable.Task2;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import database.DatabaseSession;
import model.SessionEntity;
import session.Session;

/**
 * Stores a new APM session for the core session and returns it with the id the table gave it, or
 * null without a core session or a database.
 */
public final class CreateSessionTask implements Task2 {
    public final SessionRepositoryImpl repository;
    public final int terminationCode;
    public final Session coreSession;

    public CreateSessionTask(SessionRepositoryImpl repository, int terminationCode, Session coreSession) {
        this.repository = repository;
        this.terminationCode = terminationCode;
        this.coreSession = coreSession;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager == null || coreSession == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put("core_session_id", coreSession.getId());
        values.put("core_session_version", coreSession.getVersion());
        values.put("os", coreSession.getOs());
        values.put("app_version", coreSession.getAppVersion());
        values.put("uuid", coreSession.getUuid());
        values.put("started_at", coreSession.getStartTimestampMicros());
        // A new session is stored with zero length, and the returned entity also carries 0 as its
        // duration.
        values.put("duration", 0L);
        values.put("termination_code", terminationCode);
        values.put("sync_status", 0);
        DatabaseSession session = databaseManager.openSession();
        long rowId = session.insert("apm_session_table", values);
        // A row id of -1 is taken as a failed insert, so no entity is built for a row that was not
        // stored.
        if (rowId == -1L) {
            return null;
        }
        // The entity's first value is the new row id as text (row 42 becomes "42"). The rest
        // repeat what was stored, plus the start nano time, which the row does not keep.
        return new SessionEntity(String.valueOf(rowId), coreSession.getId(), coreSession.getOs(), coreSession.getAppVersion(), coreSession.getUuid(), 0L, coreSession.getStartTimestampMicros(), coreSession.getStartNanoTime(), coreSession.getVersion(), terminationCode);
    }
}
