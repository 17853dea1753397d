package app.sessions;

import android.content.ContentValues;

import app.operations.SessionOperation;
import app.operations.OperationQueue;
import app.database.DatabaseManager;
import database.DatabaseSession;

public  final class SessionUpdateTask implements SessionOperation {
    public final String newUuid;
    public final String oldUuid;

    public SessionUpdateTask(String newUuid, String oldUuid) {

        this.newUuid = newUuid;
        this.oldUuid = oldUuid;
    }

    /**
     * Replaces the uuid of the sessions stored with the old uuid by the new uuid.
     */
    @Override
    public void execute(final OperationQueue.OperationCallback callback) {

        final DatabaseSession database = DatabaseManager.getInstance().openSession();
        final ContentValues contentValues = new ContentValues();
        contentValues.put("uuid", this.newUuid);
        // Every session row with the old uuid gets the new one; none matching is not an error.
        String whereClause = "uuid = ? ";
        String[] whereArgs = {this.oldUuid};

        try {
            database.beginTransaction();
            database.update("session_table", contentValues, whereClause, whereArgs);

            // This value will not get changed in case there is error during above operation.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }


        callback.onFinished();
    }
}
