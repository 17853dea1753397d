package app.launch.storage;

import android.content.ContentValues;
import android.database.Cursor;

import app.apm.ApmLogger;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import database.DatabaseSession;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app launches kept in the app_launch table until they are sent with their APM session. A
 * launch that ended before its APM session started is stored without one and gets the next
 * session that starts. Without a database (the SDK not initialised) nothing is kept.
 */
public final class LaunchStorage {
    public static final String TABLE = "app_launch";
    public final DatabaseManager databaseManager;
    public final ApmLogger logger = ServiceLocator.getLogger();

    public LaunchStorage() {
        DatabaseManager manager;
        try {
            manager = DatabaseManager.getInstance();
        } catch (IllegalStateException e) {
            manager = null;
        }
        this.databaseManager = manager;
    }

    /** Stores one launch: its type, first screen, start (µs), duration (µs) and stages (JSON). */
    public void insert(String sessionId, String type, String screenName, long startTimeMicros, long durationMicros, JSONObject stages) {
        if (databaseManager == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("session_id", sessionId);
        values.put("type", type);
        values.put("screen_name", screenName);
        values.put("start_time", startTimeMicros);
        values.put("duration", durationMicros);
        values.put("stages", stages.toString());
        if (databaseManager.openSession().insert(TABLE, values) == -1L) {
            ApmLogger.logTaggedMessage("Couldn't store the app launch of " + screenName);
        }
    }

    /** The launches stored before any APM session ran belong to this one, which just started. */
    public void setSessionId(String sessionId) {
        if (databaseManager != null) {
            ContentValues values = new ContentValues();
            values.put("session_id", sessionId);
            databaseManager.openSession().update(TABLE, values, "session_id IS NULL", null);
        }
    }

    /** Each launch row as a JSON object of its columns (stages as an object). */
    public ArrayList parseLaunches(DatabaseSession databaseSession, Cursor cursor) throws JSONException {
        ArrayList<JSONObject> launches = new ArrayList<>();
        while (cursor != null && cursor.moveToNext()) {
            JSONObject launch = new JSONObject();
            for (String column : cursor.getColumnNames()) {
                int index = cursor.getColumnIndex(column);
                if (!cursor.isNull(index)) {
                    launch.put(column, "stages".equals(column) ? new JSONObject(cursor.getString(index)) : cursor.getString(index));
                }
            }
            launches.add(launch);
        }
        return launches;
    }
}
