package app.sessions;

import android.content.ContentValues;

import com.instabug.library.model.session.SessionLocalEntity;
import com.instabug.library.model.session.SessionMapper;

import app.operations.SessionOperation;
import app.operations.OperationQueue;
import app.database.DatabaseManager;
import database.DatabaseSession;

public final class SessionInsertTask implements SessionOperation {
    public final SessionLocalEntity session;

    public SessionInsertTask(SessionLocalEntity sessionLocalEntity) {
        this.session = sessionLocalEntity;
    }

    /**
     * Inserts a new session into session table
     */
    @Override
    public void execute(final OperationQueue.OperationCallback callback) {
        final ContentValues coreSession = SessionMapper.toContentValues(this.session);

        final DatabaseSession database = DatabaseManager.getInstance().openSession();
        try {
            database.beginTransaction();

            // Insert failure, such as a conflict on an existing session id, falls back to updating
            // that row by id.
            long insertStatus = database.insert("session_table", coreSession);
            if (insertStatus == -1) {
                // if the row can't be inserted, the existing row is updated instead
                database.update("session_table", coreSession, "session_id = ? ", new String[]{String.valueOf(this.session.getId())});
            }
            // This value will not get changed in case there is error during above operation.
            database.setTransactionSuccessful();
        } finally {
            // Ending without the successful mark rolls back; the session is closed even if a step
            // throws.
            database.endTransaction();
            database.close();
        }


        // The callback runs only after a normal return; an exception skips it.
        callback.onFinished();
    }
}
