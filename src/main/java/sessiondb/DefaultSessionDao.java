/*
 * Reads and writes core sessions in session_table through a database session opened fresh for each
 * call, keyed by session_id. A session is inserted as RUNNING; updateSession moves only a running
 * row to OFFLINE with its length, and updateSyncState moves rows between named states. Rows come
 * back as SessionRecord objects via toRecord, which falls back to defaults for absent or NULL
 * columns. Bulk deletes and updates build their IN lists with placeholders, so the list size must
 * match the bound ids.
 */
package sessiondb;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseManager;
import database.DatabaseSession;
import kotlin.Pair;
import model.AppData;
import model.SessionMetrics;
import model.SessionRecord;
import model.UserData;
import session.Session;
import session2.SyncState;
import sessionstate.SessionState;

/**
 * The core sessions in session_table. A session is kept by its session id; its sync state is
 * stored by name in sync_status.
 */
public final class DefaultSessionDao implements SessionDao {
    /**
     * The single shared DAO; the private constructor leaves this as the only instance, and other
     * code such as SessionsDao reaches the table through it.
     */
    public static final DefaultSessionDao instance = new DefaultSessionDao();
    public static final String TABLE = "session_table";

    private DefaultSessionDao() {
    }

    /**
     * Asks the database manager for a session on every call instead of keeping one, so each method
     * works on whatever session the manager hands out at that moment.
     */
    private static DatabaseSession database() {
        return DatabaseManager.getInstance().openSession();
    }

    /**
     * Builds a bind list for an IN clause; count 3 gives "(?,?,?)". Count 0 gives "()", which the
     * list methods avoid by returning early on an empty list.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }

    @Override
    public long insertSession(Session session) {
        ContentValues values = new ContentValues();
        values.put("session_id", session.getId());
        values.put("os", session.getOs());
        values.put("app_version", session.getAppVersion());
        values.put("uuid", session.getUuid());
        values.put("foreground_start_time", session.getStartTimestampMicros());
        values.put("nano_start_time", session.getStartNanoTime());
        values.put("duration", 0L);
        values.put("sync_status", SyncState.RUNNING.name());
        // Only a SessionRecord carries the replay flag; for any other session, sr_enabled is left
        // out of both the update and the insert.
        if (session instanceof SessionRecord) {
            values.put("sr_enabled", ((SessionRecord) session).srEnabled ? 1 : 0);
        }
        // A session already stored (the running one re-saved) is updated in its row; its duration
        // and sync state stay as its end may have set them meanwhile.
        ContentValues stored = new ContentValues(values);
        stored.remove("duration");
        stored.remove("sync_status");
        int updated = database().update(TABLE, stored, "session_id = ?", new String[]{session.getId()});
        // The result is the updated row count when a row with this id already exists, and
        // otherwise the value the insert returns.
        if (updated > 0) {
            return updated;
        }
        return database().insert(TABLE, values);
    }

    /**
     * Clears the session replay data of a session (of every session when the id is null): the
     * session no longer counts as recorded by replay, so it is synced and sent without it.
     */
    @Override
    public void clearSessionData(String sessionId) {
        ContentValues values = new ContentValues();
        values.put("sr_enabled", 0);
        // A null id passes no where clause, so sr_enabled is set to 0 on every row of the table.
        database().update(TABLE, values, sessionId == null ? null : "session_id = ?", sessionId == null ? null : new String[]{sessionId});
    }

    @Override
    public void deleteSession(String sessionId) {
        database().delete(TABLE, "session_id = ?", new String[]{sessionId});
    }

    @Override
    public void deleteSessions(List<String> sessionIds) {
        // An empty list returns before the query, so no "IN ()" clause is ever built.
        if (sessionIds.isEmpty()) {
            return;
        }
        database().delete(TABLE, "session_id IN " + placeholders(sessionIds.size()), sessionIds.toArray(new String[0]));
    }

    @Override
    public Session getCurrentSession() {
        // The current session is the RUNNING row with the highest serial; with none running, the
        // result is null.
        List<Session> sessions = read("SELECT * FROM " + TABLE + " WHERE sync_status = ? ORDER BY session_serial DESC LIMIT 1", new String[]{SyncState.RUNNING.name()});
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    @Override
    public List<String> getSessionIdsToDelete() {
        ArrayList<String> ids = new ArrayList<>();
        // Sessions whose state is SYNCED are the ones handed out for deletion; only their ids are
        // kept.
        for (Pair<String, SyncState> pair : getSessionTypesAndCount(SyncState.SYNCED)) {
            ids.add(pair.getFirst());
        }
        return ids;
    }

    @Override
    public List<Session> getSessionTypes(SyncState syncState, Integer limit) {
        ArrayList<String> args = new ArrayList<>();
        String sql = "SELECT * FROM " + TABLE;
        // A null state reads every row, and a null limit reads all matches; rows come oldest
        // serial first, and the limit is bound as text like the other arguments.
        if (syncState != null) {
            sql += " WHERE sync_status = ?";
            args.add(syncState.name());
        }
        sql += " ORDER BY session_serial";
        if (limit != null) {
            sql += " LIMIT ?";
            args.add(String.valueOf(limit));
        }
        return read(sql, args.toArray(new String[0]));
    }

    @Override
    public List<Pair<String, SyncState>> getSessionTypesAndCount(SyncState... syncStates) {
        ArrayList<Pair<String, SyncState>> pairs = new ArrayList<>();
        // With no states given, the method returns an empty list without touching the database.
        if (syncStates.length == 0) {
            return pairs;
        }
        String[] names = new String[syncStates.length];
        for (int i = 0; i < syncStates.length; i++) {
            names[i] = syncStates[i].name();
        }
        Cursor cursor = database().rawQuery("SELECT session_id, sync_status FROM " + TABLE + " WHERE sync_status IN " + placeholders(names.length), names);
        if (cursor == null) {
            return pairs;
        }
        try {
            while (cursor.moveToNext()) {
                // The stored name is turned back into the enum with valueOf, so a value that is
                // not a SyncState constant name makes it throw.
                pairs.add(new Pair<>(cursor.getString(0), SyncState.valueOf(cursor.getString(1))));
            }
        } finally {
            cursor.close();
        }
        return pairs;
    }

    @Override
    public void updateSyncState(SyncState oldState, SyncState newState, List<String> sessionIds) {
        if (sessionIds.isEmpty()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("sync_status", newState.name());
        // Bind values follow the clause order: the old state first, then the ids. For old RUNNING
        // and ids a and b, the arguments are ["RUNNING","a","b"] against "sync_status = ? AND
        // session_id IN (?,?)". Rows no longer in the old state are left unchanged.
        String[] args = new String[sessionIds.size() + 1];
        args[0] = oldState.name();
        for (int i = 0; i < sessionIds.size(); i++) {
            args[i + 1] = sessionIds.get(i);
        }
        database().update(TABLE, values, "sync_status = ? AND session_id IN " + placeholders(sessionIds.size()), args);
    }

    @Override
    public void updateSessionState(SessionState state, String sessionId) {
        ContentValues values = new ContentValues();
        // The state is stored by its name; toRecord turns that name back into its ordinal.
        values.put("stitching_state", state.name());
        database().update(TABLE, values, "session_id = ?", new String[]{sessionId});
    }

    @Override
    public void updateSession(long duration, String sessionId) {
        ContentValues values = new ContentValues();
        values.put("duration", duration);
        values.put("sync_status", SyncState.OFFLINE.name());
        // The sync_status condition means only a RUNNING row ends here. A row already moved to
        // OFFLINE or further keeps its stored duration and state.
        database().update(TABLE, values, "session_id = ? AND sync_status = ?", new String[]{sessionId, SyncState.RUNNING.name()});
    }

    @Override
    public List getSessionsByIds() {
        // Every row in the table, whatever its sync state, ordered by serial from oldest to
        // newest.
        return read("SELECT * FROM " + TABLE + " ORDER BY session_serial", null);
    }

    /** The rating dialog detection data of the sessions not synced yet. */
    public List<String> getRateDetectionData() {
        ArrayList<String> data = new ArrayList<>();
        // Only rows that have detection data and are in any state other than SYNCED are read.
        Cursor cursor = database().rawQuery("SELECT rating_dialog_detection FROM " + TABLE + " WHERE rating_dialog_detection IS NOT NULL AND sync_status != ?", new String[]{SyncState.SYNCED.name()});
        if (cursor == null) {
            return data;
        }
        try {
            while (cursor.moveToNext()) {
                data.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return data;
    }

    private static List<Session> read(String sql, String[] args) {
        ArrayList<Session> sessions = new ArrayList<>();
        Cursor cursor = database().rawQuery(sql, args);
        if (cursor == null) {
            return sessions;
        }
        try {
            while (cursor.moveToNext()) {
                sessions.add(toRecord(cursor));
            }
        } finally {
            cursor.close();
        }
        return sessions;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A column absent from the result (index below 0) and a NULL value both read as null.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long number(Cursor cursor, String column, long fallback) {
        int index = cursor.getColumnIndex(column);
        // As text does, but gives the caller's fallback when the column is absent or NULL.
        return index < 0 || cursor.isNull(index) ? fallback : cursor.getLong(index);
    }

    /** One row as a session record; a missing start time is -1, a missing state 0. */
    public static SessionRecord toRecord(Cursor cursor) {
        UserData user = new UserData(text(cursor, "uuid"), text(cursor, "user_email"), text(cursor, "user_name"), text(cursor, "user_events"), text(cursor, "user_attributes"));
        AppData app = new AppData(text(cursor, "os"), text(cursor, "device"), text(cursor, "app_version"), text(cursor, "sdk_version"), text(cursor, "app_token"), text(cursor, "locale"), text(cursor, "screen_size"));
        SessionMetrics metrics = new SessionMetrics(number(cursor, "foreground_start_time", -1L), number(cursor, "background_start_time", -1L));
        String state = text(cursor, "stitching_state");
        // The stored name maps to its position in SessionState; for example, the enum's third
        // constant gives 2. A null column gives 0.
        int startState = state == null ? 0 : SessionState.valueOf(state).ordinal();
        // The foreground start time is read twice, once for the metrics and once as the start
        // time. When their columns are absent, sr_evaluated defaults to true, sr_enabled to false
        // and the random id to -1.
        return new SessionRecord(number(cursor, "session_serial", 0L), text(cursor, "session_id"), text(cursor, "production_usage"), user, app, metrics, null,
                number(cursor, "foreground_start_time", -1L), number(cursor, "nano_start_time", 0L), number(cursor, "duration", 0L),
                number(cursor, "v2_session_sent", 0L) != 0L, startState, (int) number(cursor, "session_random_id", -1L), null,
                number(cursor, "sr_enabled", 0L) != 0L, number(cursor, "sr_evaluated", 1L) != 0L);
    }
}
