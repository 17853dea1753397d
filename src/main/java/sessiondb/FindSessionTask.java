/*
 * Looks up one row of apm_session_table by session_id and maps it through SessionMapper2. When the
 * database manager is absent, the id is null, the query gives no cursor or no row matches, the
 * result is null.
 */
package sessiondb;

import android.database.Cursor;

import app.callable.Task2;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import app.sessiondb.SessionMapper2;
import database.DatabaseSession;

/**
 * Reads the stored APM session with the given id, or null when there is none.
 */
public class FindSessionTask implements Task2 {
    public final SessionRepository repository;
    public final String sessionId;

    public FindSessionTask(SessionRepository repository, String sessionId) {
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        // A null id returns at once, so a "session_id = ?" query is never bound with a null
        // argument.
        if (databaseManager == null || sessionId == null) {
            return null;
        }
        DatabaseSession session = databaseManager.openSession();
        Cursor cursor = session.query("apm_session_table", null, "session_id = ?", new String[]{sessionId}, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first matching row is mapped. The finally block closes the cursor even when
            // mapping throws.
            return cursor.moveToFirst() ? SessionMapper2.readSession(cursor) : null;
        } finally {
            cursor.close();
        }
    }
}
