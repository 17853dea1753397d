package app.termination;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseManager;
import app.lifecycle.SessionController;
import app.sdk.api.KeyValuePair;
import app.sdk.api.Request2;
import app.sdk.api.StringValue;
import app.support.TaskRunnable;
import commons.AnrPlugin;
import database.DatabaseSession;
import events.Event;
import exitinfo.ExitInfo;
import exitinfo.ExitInfoProvider;
import func.Producer;
import lifecycle.SessionLifecycle;
import logging.SdkLogger;

/**
 * User terminations (the crash plugin's feature): while a screen is shown, a snapshot of the running
 * session is kept on disk and taken again every two seconds (TaskRunnable's termination case). On
 * the first screen started after a new start, the OS's exit reasons recorded since the last look
 * (trm_os_exit_info_time_baseline) are read: a run the user ended (REASON_USER_REQUESTED, which
 * UserRequestedReasonMapper names user_termination) that left a snapshot and was relaunched within
 * the threshold is stored in terminations_table and sent to /crashes/android_user_termination as
 * the report the terminations sync job builds; a row the backend took is deleted.
 */
public final class TerminationsManager implements AnrPlugin, TerminationHandler {
    public static final String ENDPOINT = "/crashes/android_user_termination";
    /** The termination is reported only for a relaunch this soon after the user ended the app. */
    public long thresholdMillis = 5000L;
    public Context context;
    private boolean migrated;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> timeout;
    private Producer snapshotGetter;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /** A new start: the first screen started looks at how the last run ended. */
    @Override
    public void start(Context context) {
        this.context = context;
        migrated = false;
    }

    @Override
    public synchronized void wake() {
        if (!migrated) {
            migrated = true;
            executor.execute(this::migrateAndSync);
        }
        executor.execute(new TaskRunnable(this, 9, (Producer) TerminationsManager::snapshot));
    }

    /** The app left: the snapshot is taken a last time (as the session it had) and kept until the next start. */
    @Override
    public synchronized void sleep() {
        final Object last = snapshot();
        executor.execute(() -> persistSnapshot(last));
        if (timeout != null) {
            timeout.cancel(false);
            timeout = null;
        }
    }

    @Override
    public void stop() {
    }

    @Override
    public void handleSdkCoreEvent(Event sdkCoreEvent) {
    }

    @Override
    public void captureSnapshot(Producer snapshotGetter) {
        this.snapshotGetter = snapshotGetter;
        persistSnapshot(snapshotGetter.produce());
    }

    @Override
    public synchronized void startTimeout(long timeout) {
        if (this.timeout == null) {
            this.timeout = executor.scheduleWithFixedDelay(() -> persistSnapshot(snapshotGetter.produce()), timeout, timeout, TimeUnit.SECONDS);
        }
    }

    /** The running session as a termination would report it: its id, the user's uuid, the screen shown, when taken. */
    public static Object snapshot() {
        HashMap<String, Object> snapshot = new HashMap<>();
        session.Session session = SessionLifecycle.session;
        snapshot.put("session_id", session != null ? session.getId() : null);
        snapshot.put("uuid", userinfo.SessionInfo.getUuid());
        Activity activity = app.reprosteps.ActivityTracker.instance.getCurrentActivity();
        snapshot.put("current_view", activity != null ? activity.getClass().getName() : null);
        snapshot.put("reported_at", System.currentTimeMillis());
        return snapshot;
    }

    private File snapshotFile() {
        return new File(context.getCacheDir(), "instabug/terminations/trm-snapshot");
    }

    /** The current snapshot is moved aside to "-old", the new one written, then the old one deleted. */
    private synchronized void persistSnapshot(Object snapshot) {
        File file = snapshotFile();
        File old = new File(file.getPath() + "-old");
        file.getParentFile().mkdirs();
        file.renameTo(old);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject((Serializable) snapshot);
        } catch (Exception e) {
            SdkLogger.logErrorWithThrowable("IBG-CR", "couldn't write the termination snapshot", e);
        }
        old.delete();
    }

    /** The last run's snapshot, taken away so that it is reported once; null when it left none. */
    @SuppressWarnings("unchecked")
    private synchronized HashMap<String, Object> takeLastSnapshot() {
        File file = snapshotFile();
        if (!file.exists()) {
            file = new File(file.getPath() + "-old");
        }
        HashMap<String, Object> snapshot = null;
        if (file.exists()) {
            try (FileInputStream fileIn = new FileInputStream(file); ObjectInputStream in = new ObjectInputStream(fileIn)) {
                snapshot = (HashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("IBG-CR", "Error while reading serialized file.", e);
            }
        }
        File old = new File(snapshotFile().getPath() + "-old");
        if (snapshot == null && !file.equals(old) && old.exists()) {
            try (FileInputStream fileIn = new FileInputStream(old); ObjectInputStream in = new ObjectInputStream(fileIn)) {
                snapshot = (HashMap<String, Object>) in.readObject();
            } catch (Exception e) {
                SdkLogger.logErrorWithThrowable("IBG-CR", "Error while reading serialized file.", e);
            }
        }
        snapshotFile().delete();
        new File(snapshotFile().getPath() + "-old").delete();
        return snapshot;
    }

    /** Stores the last run's user termination, if it was one, then sends every stored termination. */
    public void migrateAndSync() {
        SharedPreferences prefs = context.getSharedPreferences("instabug_crash", Context.MODE_PRIVATE);
        String key = (String) ExitInfoConstants.exitTimeBaseline.getFirst();
        long baseline = prefs.getLong(key, (Long) ExitInfoConstants.exitTimeBaseline.getSecond());
        long now = System.currentTimeMillis();
        prefs.edit().putLong(key, now).apply();
        HashMap<String, Object> snapshot = takeLastSnapshot();
        if (snapshot != null && baseline != -1L) {
            for (Object item : ExitInfoProvider.readExitInfos(context, baseline, now).infos) {
                ExitInfo exit = (ExitInfo) item;
                if (exit.reason == 10 && now - exit.timestamp <= thresholdMillis) {
                    store(exit.timestamp, snapshot);
                }
            }
        }
        sync();
    }

    private static void store(long timestamp, HashMap<String, Object> snapshot) {
        ContentValues values = new ContentValues();
        values.put("id", timestamp);
        values.put("termination_state", "READY_TO_BE_SENT");
        values.put("state", new JSONObject(snapshot).toString());
        values.put("uuid", (String) snapshot.get("uuid"));
        DatabaseManager.getInstance().openSession().insert("terminations_table", values);
        SdkLogger.logVerbose("IBG-CR", "user termination at " + timestamp + " stored");
    }

    /** Sends each stored termination as a "User Termination" report with the snapshot's state. */
    public void sync() {
        String token = SessionController.appToken(context);
        if (token == null) {
            SdkLogger.logError("IBG-CR", "cannot resolve the SDK app token, terminations stay stored");
            return;
        }
        DatabaseSession database = DatabaseManager.getInstance().openSession();
        try (Cursor cursor = database.rawQuery("SELECT id, state, uuid FROM terminations_table", null)) {
            while (cursor != null && cursor.moveToNext()) {
                final String id = cursor.getString(0);
                Request2.RequestBuilder builder = new Request2.RequestBuilder();
                builder.endpoint = ENDPOINT;
                builder.method = "POST";
                builder.tokenProvider = new StringValue(token);
                JSONObject state = new JSONObject(cursor.getString(1));
                for (java.util.Iterator<String> keys = state.keys(); keys.hasNext(); ) {
                    String name = keys.next();
                    builder.addParameter(new KeyValuePair<>(name, state.get(name)));
                }
                builder.addParameter(new KeyValuePair<>("id", cursor.getString(2)));
                builder.addParameter(new KeyValuePair<>("reported_at", cursor.getLong(0)));
                long seconds = thresholdMillis / 1000;
                String description = String.format("The user terminated the app then relaunched it within %d seconds", seconds);
                JSONObject error = new JSONObject().put("name", "User Termination")
                        .put("exception", "User Termination: " + description).put("message", description).put("stackTrace", "");
                builder.addParameter(new KeyValuePair<>("title", new JSONObject().put("error", error).toString()));
                builder.addParameter(new KeyValuePair<>("attachments_count", 0));
                NetworkManager.newInstance().doRequestOnSameThread(1, builder.build(), new Request2.RequestCallback() {
                    @Override
                    public void onSucceeded(Object response) {
                        DatabaseManager.getInstance().openSession().delete("terminations_table", "id = ?", new String[]{id});
                        SdkLogger.logVerbose("IBG-CR", "termination " + id + " sent");
                    }

                    @Override
                    public void onFailed(Object error) {
                        SdkLogger.logError("IBG-CR", "Reporting termination " + id + " failed: " + error);
                    }
                });
            }
        } catch (JSONException e) {
            SdkLogger.logErrorWithThrowable("IBG-CR", "couldn't build the termination report", e);
        }
    }
}
