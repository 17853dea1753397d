/*
 * Updates the duration and termination_code columns of the apm_session_table row whose session_id
 * matches the entity's, and returns what the update reports. When the database manager is absent
 * or the entity has no id, no query runs and the result is 0.
 */
package sessiondb;

import android.content.ContentValues;

import app.callable.Task2;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import database.DatabaseSession;
import model.SessionEntity;

/**
 * Writes an ended session's length back to its row; returns the number of rows written, 0 without
 * a database.
 */
public final class InsertSessionTask implements Task2 {
    public final SessionRepositoryImpl repository;
    public final SessionEntity session;

    public InsertSessionTask(SessionRepositoryImpl repository, SessionEntity session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        // A null session id returns 0 before any query is built, so the update is never bound with
        // a null argument.
        if (databaseManager == null || session.sessionId == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("duration", session.duration);
        // termination_code is filled from the entity's sessionNumber field.
        values.put("termination_code", session.sessionNumber);
        DatabaseSession databaseSession = databaseManager.openSession();
        return databaseSession.update("apm_session_table", values, "session_id = ?", new String[]{session.sessionId});
    }
}
