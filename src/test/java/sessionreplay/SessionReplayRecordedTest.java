package sessionreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.test.core.app.ApplicationProvider;

import app.database.DatabaseManager;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** With session replay on in the features, the session's taps are written to its replay logs; leaving ends the replay session
 * and sends the session with replay enabled. */
@RunWith(RobolectricTestRunner.class)
public class SessionReplayRecordedTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("id", "session_replay");
        feature.put("value", Collections.singletonMap("enabled", true));
        server.store.put("SdkFeature", feature);
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Before
    public void startAsAFirstRun() {
        // The SDK holds its sessions back for the sync interval after a sync; a rerun's session is sent as a first run's.
        app.settings.SessionConfigs.lastSyncTime.reset();
        // Session replay keeps the SDK database handle of the first application in the JVM; a rerun's application opened
        // its own. Closed, the handle reopens through the SDK's current helper, as in a first run.
        DatabaseManager replay = ((SessionMetadataStorage) app.monitoring.MonitoringStarter.instance.replayPlugin.manager.metadataStore).database;
        if (replay != DatabaseManager.getInstance()) {
            replay.database.close();
        }
    }

    @Test
    public void tapIsWrittenToTheReplayLogs() throws Exception {
        // The features fetched at the start turned replay on.
        waitFor(() -> app.monitoring.MonitoringStarter.instance.replayPlugin.manager.configurations.isSrAvailable());
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        String sessionId = SessionLifecycle.session.getId();
        waitFor(() -> "RUNNING".equals(status(sessionId)));
        Window window = splash.get().getWindow();
        long t = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 300, 0));
        // Held past the long-press timeout on the wall clock, which the SDK reads as a tap however slow the machine is.
        Thread.sleep(ViewConfiguration.getLongPressTimeout() + 100);
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 60, 300, 0));
        File logs = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "instabug/session-replay/" + sessionId + "/logs.txt");
        waitFor(() -> logs.length() > 0);
        splash.pause().stop();
        waitFor(() -> !"RUNNING".equals(status(sessionId)));
        assertEquals("OFFLINE", status(sessionId));
        assertTrue(new String(Files.readAllBytes(logs.toPath())), new String(Files.readAllBytes(logs.toPath())).contains("TAP"));
        // The session replay recorded is sent with replay enabled.
        waitFor(() -> sent(sessionId) != null);
        assertEquals(true, sent(sessionId).get("sre"));
    }

    @Test
    public void analyticsEnqueuedBeforeAClearAreNotHeldAfterIt() throws Exception {
        app.monitoring.MonitoringDataStore store = (app.monitoring.MonitoringDataStore) di2.ServiceLocator.contextProvider.getValue();
        // The store's queue is still busy with earlier work when the analytics come and the store is cleared.
        java.util.concurrent.CountDownLatch busy = new java.util.concurrent.CountDownLatch(1);
        store.executor.executeKeyed("sr-monitoring-store-exec", () -> {
            try {
                busy.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
        });
        store.enqueue(new app.monitoring.SessionAnalytics("s-1", 1, 0, 0, 0, 0, 0, 0, 0, false, new java.util.HashSet(), false));
        store.clear();
        busy.countDown();
        store.executor.submitKeyed("sr-monitoring-store-exec", () -> null).get(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, ((java.util.concurrent.atomic.AtomicReference) store.debouncer.tertiary).get());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sent(String sessionId) {
        for (Map<String, Object> batch : server.store.find("SdkSessionBatch", Collections.emptyMap())) {
            for (Map<String, Object> session : (List<Map<String, Object>>) batch.get("ses")) {
                if (sessionId.equals(session.get("id"))) {
                    return session;
                }
            }
        }
        return null;
    }

    private static String status(String sessionId) {
        try (Cursor cursor = DatabaseManager.getInstance().openSession().rawQuery(
                "SELECT status FROM session_replay_metadata WHERE suuid = ?", new String[]{sessionId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
