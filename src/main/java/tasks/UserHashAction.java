package tasks;

import app.database.DatabaseManager;
import app.support.InstabugLogger;
import attributes.AttributesDbHelper;
import database.DatabaseSession;

/**
 * An identify step run after the anonymous user attributes were copied to the identified user
 * (UserAttributeAction type 3): deletes the anonymous rows, so they are not copied again.
 */
public final class UserHashAction implements Action2 {
    public final String uuid;

    public UserHashAction(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        synchronized (AttributesDbHelper.class) {
            DatabaseSession session = DatabaseManager.getInstance().openDatabase();
            try {
                session.delete(AttributesDbHelper.TABLE, "is_anonymous=?", new String[]{"1"});
            } finally {
                session.close();
            }
        }
        InstabugLogger.logVerbose("IBG-Core", "anonymous user attributes moved to the identified user");
    }
}
