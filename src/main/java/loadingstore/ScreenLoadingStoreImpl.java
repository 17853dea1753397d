package loadingstore;

import android.content.ContentValues;

import app.apm.ApmLogger;
import app.database.DatabaseManager;
import app.runtime.ServiceLocator;
import app.screenloading.data.NativeScreenLoadingRepo;

import com.instabug.apm.APMPlugin;

import model.SessionEntity;

import session4.SessionController;

/**
 * Keeps the screen-loading traces waiting to be sent in apm_screen_loading, each with its APM
 * session (none when it ended before a session started; the next session start takes it).
 * clearAll() drops them when the screen-loading feature is turned off.
 */
public class ScreenLoadingStoreImpl implements ScreenLoadingStore {
    public static final String TABLE = "apm_screen_loading";

    @Override
    public void add(NativeScreenLoadingRepo.ScreenLoading screen) {
        ContentValues values = new ContentValues();
        values.put("screen_name", screen.screenName);
        values.put("start_time", screen.startTimeMicros());
        values.put("duration", screen.durationMicros());
        values.put("stages", screen.stagesJson().toString());
        // Under the lock APM sessions start with, so a session start and this row see each other.
        synchronized (APMPlugin.lock) {
            SessionEntity session = ((SessionController) ServiceLocator.getTaskScheduler()).getCurrentSession();
            values.put("session_id", session != null ? session.sessionId : null);
            if (DatabaseManager.getInstance().openSession().insert(TABLE, values) == -1L) {
                ApmLogger.logTaggedMessage("Couldn't store the screen loading of " + screen.screenName);
            }
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        ContentValues values = new ContentValues();
        values.put("session_id", sessionId);
        DatabaseManager.getInstance().openSession().update(TABLE, values, "session_id IS NULL", null);
    }

    public void clearAll() {
        DatabaseManager.getInstance().openSession().delete(TABLE, null, null);
    }
}
