/*
 * Writes a user's session count to the user table inside one transaction. The row for the uuid is
 * updated, or a row is inserted when none matched. The static lock serializes callers, so two
 * threads cannot both find no row and insert twice.
 */
package userdb;

import android.content.ContentValues;

import app.database.DatabaseManager;
import database.DatabaseSession;

/**
 * Sets how many sessions a user had, adding the user's row when there is none yet.
 */
public final class UserSessionUpdater {
    private UserSessionUpdater() {
    }

    public static synchronized void setSessionsCount(int sessionsCount, String uuid) {
        DatabaseSession session = DatabaseManager.getInstance().openDatabase();
        session.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("session_count", sessionsCount);
            // update returns the number of changed rows. Zero means there is no row for this uuid,
            // so the same values gain the uuid and a last_seen of 0 and are inserted as a new row.
            if (session.update("user", values, "uuid = ?", new String[]{uuid}) == 0) {
                values.put("uuid", uuid);
                values.put("last_seen", 0L);
                session.insert("user", values);
            }
            // Reached only after the write succeeds. If an exception skips it, endTransaction in
            // the finally block ends the transaction without committing, and the session still
            // closes.
            session.setTransactionSuccessful();
        } finally {
            session.endTransaction();
            session.close();
        }
    }

    public static void updateSessionsCount(int sessionsCount, String uuid) {
        setSessionsCount(sessionsCount, uuid);
    }
}
