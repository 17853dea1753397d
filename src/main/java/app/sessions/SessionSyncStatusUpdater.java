/*
 * Changes rows of the session table by session id or by sync status. Each call opens a session
 * from DatabaseManager and closes it in a finally block. Sync status moves from 0 to 1 in bulk and
 * is set to 2 one id at a time.
 */
package app.sessions;

import android.content.ContentValues;

import app.database.DatabaseManager;
import database.DatabaseSession;

import java.util.List;

public final class SessionSyncStatusUpdater {

    public static void deleteSessions(List<String> sessionIds) {
        // Each id gets its own session and delete, so a failure partway leaves the earlier deletes
        // in place. An empty list does nothing.
        for (final String sessionId : sessionIds) {

            final DatabaseSession database = DatabaseManager.getInstance().openSession();
            try {
                final String whereClause = "session_id = ? ";
                final String[] whereArgs = new String[]{sessionId};

                database.delete("session_table", whereClause, whereArgs);
            } finally {
                database.close();
            }


        }

    }

    public static void markAllUnsyncedAsPending() {

        final DatabaseSession database = DatabaseManager.getInstance().openSession();


        final ContentValues contentValues = new ContentValues();
        contentValues.put("sync_status", 1);

        final String whereClause = "sync_status = ? ";
        final String whereArgs[] = {String.valueOf(0)};

        try {
            // Begin, mark successful and end run in the usual SQLite transaction order, with end
            // in finally so it still runs when the update throws.
            database.beginTransaction();
            database.update("session_table", contentValues, whereClause, whereArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            database.close();
        }


    }


    /**
     * Unlike the two static methods, this one needs an instance. Like deleteSessions, it updates
     * each id separately with no enclosing transaction.
     */
    public void markSessionsSynced(List<String> sessionIds) {

        for (final String sessionId : sessionIds) {

            final DatabaseSession database = DatabaseManager.getInstance().openSession();

            final ContentValues contentValues = new ContentValues();
            contentValues.put("sync_status", 2);
            try {
                final String whereClause = "session_id = ? ";

                final String[] whereArgs = new String[]{sessionId};
                database.update("session_table", contentValues, whereClause, whereArgs);

            } finally {
                database.close();
            }


        }
    }

}
