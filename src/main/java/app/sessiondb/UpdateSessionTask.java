/*
 * Writes a termination code and a duration onto the session rows that share a given core session
 * id. All values are fixed at construction and applied when execute runs. The result is the number
 * of rows updated, boxed as an Integer. The result is 0 when no database manager exists or when no
 * row matches. The database session opened for the update is closed on both the normal and the
 * throwing path.
 */
package app.sessiondb;

import android.content.ContentValues;
import app.callable.Task2;
import app.database.DatabaseManager;
import database.DatabaseSession;
import app.runtime.ServiceLocator;

public final class UpdateSessionTask implements Task2 {
    public final int terminationCode;
    public final long duration;
    public final String coreSessionId;

    public UpdateSessionTask(int terminationCode, long duration, String coreSessionId) {
        this.terminationCode = terminationCode;
        this.duration = duration;
        this.coreSessionId = coreSessionId;
    }

    @Override
    public final Object execute() {
        DatabaseManager databaseManager = ServiceLocator.getDatabaseManager();
        int result = 0;
        if (databaseManager != null) {
            ContentValues values = new ContentValues();
            values.put("termination_code", this.terminationCode);
            values.put("duration", this.duration);
            DatabaseSession session = databaseManager.openSession();
            try {
                // Matching is on core_session_id rather than session_id, so every row that shares
                // the id gets the same two values.
                result = session.update("apm_session_table", values, "core_session_id = ?", new String[]{this.coreSessionId});
            } catch (Throwable e) {
                // release the session before rethrowing
                session.close();
                throw e;
            }
            // Runs only when the update returned normally. On that path the session is closed
            // here; the throwing path closes it before rethrowing.
            synchronized (session) {}
            session.close();
        }
        return result;
    }
}
