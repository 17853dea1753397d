/*
 * Turns one row of the session table into an ApmSession by looking up columns by name. It also
 * builds the bracketed "?" lists used to bind a variable number of SQL arguments. Both helpers are
 * static and use neither field. The two constructor arguments are only stored.
 */
package app.sessiondb;

import android.database.Cursor;
import app.apm.ApmLogger;
import errors.ReflectionErrorHandler;
import model.ApmSession;

public final class SessionMapper2 implements SessionStore {
    public final ReflectionErrorHandler connectionProvider;
    public final ApmLogger sessionTracker;

    public SessionMapper2(ReflectionErrorHandler connectionHandler, ApmLogger appForegroundTracker) {
        this.connectionProvider = connectionHandler;
        this.sessionTracker = appForegroundTracker;
    }

    /**
     * Reads only the row the cursor is already on and never moves the cursor, so the caller must
     * position it first and advance it between calls.
     */
    public static ApmSession readSession(Cursor cursor) {
        int sessionIdIndex = cursor.getColumnIndex("session_id");
        int coreSessionIdIndex = cursor.getColumnIndex("core_session_id");
        int coreSessionVersionIndex = cursor.getColumnIndex("core_session_version");
        int osIndex = cursor.getColumnIndex("os");
        int appVersionIndex = cursor.getColumnIndex("app_version");
        int uuidIndex = cursor.getColumnIndex("uuid");
        int durationIndex = cursor.getColumnIndex("duration");
        int startedAtIndex = cursor.getColumnIndex("started_at");
        int terminationCodeIndex = cursor.getColumnIndex("termination_code");
        int syncStatusIndex = cursor.getColumnIndex("sync_status");
        String sessionId = cursor.getString(sessionIdIndex);
        // The constructor arguments follow the ApmSession parameter order, not the column lookup
        // order above. The core session version is passed ninth, and a fixed 0L sits in the eighth
        // slot.
        ApmSession session = new ApmSession(sessionId, cursor.getString(coreSessionIdIndex), cursor.getString(osIndex), cursor.getString(appVersionIndex), cursor.getString(uuidIndex), cursor.getLong(durationIndex), cursor.getLong(startedAtIndex), 0L, cursor.getString(coreSessionVersionIndex), cursor.getInt(terminationCodeIndex));
        // sync_status is read but not mapped
        cursor.getInt(syncStatusIndex);
        return session;
    }

    /**
     * Builds a placeholder list for an IN clause; for example, count 3 gives "(?,?,?)". A count of
     * zero or less gives "()".
     */
    public static String placeholders(int count) {
        StringBuilder stringBuilder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            stringBuilder.append("?");
            // The comma is added only before another item, so the list never ends with a comma.
            if (i < count - 1) {
                stringBuilder.append(",");
            }
        }
        return stringBuilder.append(")").toString();
    }
}
