/*
 * Uses a local BackendServer whose stored SdkFeature record decides whether session replay is on.
 * Replay is stored as off before anything is pointed at the backend. The test launches
 * SplashScreen to start a session, turns replay on, and runs SdkStart again so the SDK fetches its
 * features once more. The session's row must then flip sr_enabled from "0" to "1" while
 * sync_status stays RUNNING. The batch sent after the app leaves must carry sre true for that
 * session. waitFor idles the main looper between checks, because Robolectric runs posted
 * main-thread work only when the looper is idled.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.control.SdkStart;
import app.database.DatabaseManager;
import app.settings.SessionConfigs;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Session replay turned on while a session runs: the running session's row is re-saved as recorded by replay and sent so. */
@RunWith(RobolectricTestRunner.class)
public class ReplayAvailabilityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        // Storing replay off first means the feature fetch made by the app's start sees it
        // disabled.
        replay(false);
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

    @Test
    public void runningSessionIsMarkedWhenReplayBecomesAvailable() throws Exception {
        // Sets the stored last sync time to -1, as for an install that has never synced sessions.
        SessionConfigs.lastSyncTime.setValue(SessionConfigs.properties[5], -1L);
        // The features the app's start fetched (replay off) have been handled.
        waitFor(() -> features.FeatureFlags.instance.features.has("session_replay"));
        // setup drives the screen through create, start and resume. The first resume starts the
        // SDK session whose id is read next.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        String id = SessionLifecycle.session.getId();
        assertEquals("0", column("sr_enabled", id));

        // The backend turns replay on; the SDK's start fetches the features again.
        replay(true);
        // Running the start again makes the SDK fetch features again, and this time the store says
        // enabled is true.
        SdkStart.start((Application) ApplicationProvider.getApplicationContext());
        waitFor(() -> "1".equals(column("sr_enabled", id)));
        assertEquals("RUNNING", column("sync_status", id));

        // Pausing and stopping the only screen makes the app leave, which ends the session and
        // sends it as an SdkSessionBatch.
        splash.pause().stop();
        waitFor(() -> !server.store.find("SdkSessionBatch", Collections.emptyMap()).isEmpty());
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = ((List<Map<String, Object>>) server.store.find("SdkSessionBatch", Collections.emptyMap()).get(0).get("ses")).get(0);
        assertEquals(id, sent.get("id"));
        assertEquals(true, sent.get("sre"));
    }

    /**
     * Builds the record {id: "session_replay", value: {enabled: …}} and puts it into the backend's
     * store under SdkFeature.
     */
    private static void replay(boolean enabled) {
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("id", "session_replay");
        feature.put("value", Collections.singletonMap("enabled", enabled));
        server.store.put("SdkFeature", feature);
    }

    /**
     * The column name is concatenated into the SQL and the session id is bound. The result is null
     * when the session has no row.
     */
    private static String column(String name, String sessionId) {
        try (Cursor cursor = DatabaseManager.getInstance().openSession().rawQuery(
                "SELECT " + name + " FROM session_table WHERE session_id = ?", new String[]{sessionId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Up to 300 rounds of 50 ms, about 15 s. If the condition is still false at the end, the last
     * assert fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
