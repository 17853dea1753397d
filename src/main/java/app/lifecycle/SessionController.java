package app.lifecycle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.control.ContextProvider;
import app.database.DatabaseManager;
import app.session.sync.SessionTracker;
import app.settings5.AppConfig;
import app.settings5.SdkSettings;
import app.support.DeviceUtils;
import app.sync3.OfflineSyncRunner;
import app.sync3.SessionFilters;
import app.sync3.SessionSyncer;
import database.DatabaseSession;
import diagnostics.DiagnosticsExecutor;
import events.Event;
import events.EventPublisher;
import lifecycle.SessionLifecycle;
import logging.SdkLogger;
import session.Session;
import session2.SessionEvent;
import session2.StartTime;
import session2.SyncState;
import sessiondb.DefaultSessionDao;
import sessiondb.SessionDao;
import sessionstate.SessionState;

/**
 * The SDK's core session: a Start event (the first screen resumed) stores a new running session in
 * session_table, makes it the current one and tells the features (replay, APM) its id; an End
 * event (the app went to the background) stores its duration and the user's attributes and
 * events with it and syncs the finished sessions.
 */
public final class SessionController implements SessionLifecycle.Handler, sessionreplay.BooleanCallback {
    public static final SessionController instance = new SessionController();

    static {
        SessionLifecycle.INSTANCE.handlers.add(instance);
    }

    private SessionController() {
    }

    /** Hands a session event to the lifecycle (and so to this controller), on a background thread when async. */
    public static void dispatch(SessionEvent event, boolean async) {
        SessionLifecycle.dispatch(event, async);
    }

    public static SessionDao getSessionDao() {
        return DefaultSessionDao.instance;
    }

    /**
     * Told by the session replay's listener registry whether replay is available (on each features
     * response): the running session is re-saved as recorded by replay, or the replay data of the
     * stored sessions is cleared.
     */
    @Override
    public void onResult(boolean available) {
        mv.concurrent.BackgroundExecutor.execute(new LifecycleUpdateTask(available));
    }

    @Override
    public void onEvent(SessionEvent event) {
        if (event instanceof SessionEvent.Start) {
            start(event);
        } else if (event instanceof SessionEvent.End) {
            end(event);
        }
    }

    private static synchronized void start(SessionEvent event) {
        if (SessionLifecycle.session != null) {
            SdkLogger.logVerbose("IBG-Core", "a session is already running");
            return;
        }
        // A session still running in the store was left by an earlier process that died in front: it ended there.
        Session left = getSessionDao().getCurrentSession();
        for (Session s = left; s != null; s = getSessionDao().getCurrentSession()) {
            getSessionDao().updateSession(0L, s.getId());
        }
        Context context = ContextProvider.getContext();
        StartTime startTime = new StartTime(event.nanoTime, -1L, event.timestampMicros);
        int state = SessionTracker.INSTANCE.resolveSessionState(startTime);
        String id = UUID.randomUUID().toString().toUpperCase(Locale.US);
        int randomId = new Random().nextInt();
        ContentValues values = new ContentValues();
        values.put("session_id", id);
        values.put("session_random_id", randomId & 4294967295L);
        values.put("foreground_start_time", startTime.foregroundMicroStartTime);
        values.put("background_start_time", startTime.backgroundMicroStartTime);
        values.put("nano_start_time", startTime.startNanoTime);
        values.put("duration", 0L);
        values.put("uuid", userinfo.SessionInfo.getUuid());
        values.put("user_email", app.user.SessionInfo.getUserEmail());
        values.put("user_name", userinfo.SessionInfo.getUserName());
        values.put("os", "SDK Level " + Build.VERSION.SDK_INT);
        values.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        values.put("app_version", context != null ? DeviceUtils.getAppVersion(context) : null);
        values.put("app_token", appToken(context));
        values.put("locale", Locale.getDefault().toString());
        values.put("v2_session_sent", 0);
        values.put("sync_status", SyncState.RUNNING.name());
        values.put("stitching_state", (state == 1 ? SessionState.NOT_STITCHED : state == 2 ? SessionState.STITCHED : SessionState.DISABLED).name());
        // Recorded by session replay when the features known now make it available (a later features result re-marks it).
        values.put("sr_enabled", di2.ServiceLocator.getCoreExecutor().isSrAvailable() ? 1 : 0);
        values.put("sr_evaluated", 1);
        database().insert("session_table", values);
        Session session = getSessionDao().getCurrentSession();
        SessionLifecycle.session = session;
        SdkLogger.logVerbose("IBG-Core", "session " + id + " started");
        EventPublisher.publish(new Event.V3SessionEvent.V3SessionWithUuidEvent(startTime.foregroundMicroStartTime, id, randomId));
        // The sessions it left are sent now, and their replay follows once they are synced.
        if (left != null) {
            OfflineSyncRunner.instance.runWith(SessionFilters.fallbackFilter);
            SessionSyncer.INSTANCE.start();
        }
    }

    private static synchronized void end(SessionEvent event) {
        Session current = getSessionDao().getCurrentSession();
        if (current == null) {
            return;
        }
        String uuid = current.getUuid();
        ContentValues values = new ContentValues();
        values.put("user_attributes", attributes(uuid));
        values.put("user_events", events(uuid));
        values.put("user_email", app.user.SessionInfo.getUserEmail());
        values.put("user_name", userinfo.SessionInfo.getUserName());
        database().update("session_table", values, "session_id = ?", new String[]{current.getId()});
        getSessionDao().updateSession(Math.max(0L, event.timestampMicros - current.getStartTimestampMicros()), current.getId());
        SdkLogger.logVerbose("IBG-Core", "session " + current.getId() + " ended");
        // No session now: the features recording with it (session replay, network diagnostics) end theirs.
        AppStateHolder.instance.onStateChanged(session2.SessionSource.Empty.INSTANCE);
        // Finished sessions become ready for sync (as far as the features hold no data back) and are sent.
        OfflineSyncRunner.instance.runWith(SessionFilters.fallbackFilter);
        SessionSyncer.INSTANCE.start();
        // The non-fatals recorded meanwhile go out with them, once a sync interval.
        new DiagnosticsExecutor().executeDiagnostics();
    }

    /** The SDK's application token: set in code, else the manifest's meta-data. */
    public static String appToken(Context context) {
        String token = SdkSettings.getInstance().token;
        return token == null && context != null ? AppConfig.getInstance(context).token : token;
    }

    private static DatabaseSession database() {
        return DatabaseManager.getInstance().openSession();
    }

    /** The user's attributes as one JSON object, key to value. */
    private static String attributes(String uuid) {
        JSONObject attributes = new JSONObject();
        Cursor cursor = database().rawQuery("SELECT key, value FROM user_attributes_table WHERE uuid = ?", new String[]{uuid});
        try {
            while (cursor != null && cursor.moveToNext()) {
                attributes.put(cursor.getString(0), cursor.getString(1));
            }
        } catch (JSONException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "couldn't read the user attributes", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return attributes.toString();
    }

    /** The user's logged events as a JSON array of {event, count}. */
    private static String events(String uuid) {
        JSONArray events = new JSONArray();
        Cursor cursor = database().rawQuery("SELECT event_identifier, event_logging_count FROM user_events_logs WHERE uuid = ?", new String[]{uuid});
        try {
            while (cursor != null && cursor.moveToNext()) {
                events.put(new JSONObject().put("event", cursor.getString(0)).put("count", cursor.getInt(1)));
            }
        } catch (JSONException e) {
            SdkLogger.logErrorWithThrowable("IBG-Core", "couldn't read the user events", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return events.toString();
    }
}
