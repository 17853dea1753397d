/*
 * Points the app's URLs at a local BackendServer and launches SplashScreen to check the SDK
 * session's whole life. The first resume must create a session whose row is RUNNING. Pausing and
 * stopping the screen must clear SessionLifecycle.session at once. A batch must then arrive
 * carrying the session's id, uuid and OS string. Finally the row must disappear from the device.
 * Sending and deleting happen later than the stop returns, so those checks use waitFor, which
 * idles the main looper between tries.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import app.database.DatabaseManager;
import app.settings.SessionConfigs;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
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

/** From the launcher: the first resumed screen starts the SDK session, the app leaving ends and sends it. */
@RunWith(RobolectricTestRunner.class)
public class SdkSessionTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        // The SDK's network layer reads its base URL from this static field, so the property's
        // value is copied into it too.
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void sessionStartsOnFirstResumeAndIsSentWhenTheAppLeaves() throws Exception {
        // No sessions sync yet in this install (another test's run may have synced).
        SessionConfigs.lastSyncTime.setValue(SessionConfigs.properties[5], -1L);
        // setup runs create, start and resume, and the first resume is what starts the session
        // read next.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        session.Session running = SessionLifecycle.session;
        assertNotNull(running);
        assertEquals("RUNNING", column("sync_status", running.getId()));

        // The session is cleared by the time stop returns, but the batch is sent later, hence the
        // wait below.
        splash.pause().stop();
        assertNull(SessionLifecycle.session);
        waitFor(() -> !batches().isEmpty());
        @SuppressWarnings("unchecked")
        Map<String, Object> sent = ((List<Map<String, Object>>) batches().get(0).get("ses")).get(0);
        assertEquals(running.getId(), sent.get("id"));
        assertEquals(running.getUuid(), sent.get("uu"));
        // The OS string depends on the Android API level the test runs at, so running at another
        // level changes this expected value.
        assertEquals("SDK Level 35", sent.get("os"));
        // Sent sessions leave the device.
        waitFor(() -> column("sync_status", running.getId()) == null);
    }

    /**
     * Returns null once the session's row is gone, which the last wait in the test relies on.
     */
    private static String column(String name, String sessionId) {
        try (Cursor cursor = DatabaseManager.getInstance().openSession().rawQuery(
                "SELECT " + name + " FROM session_table WHERE session_id = ?", new String[]{sessionId})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Reads every SdkSessionBatch the backend has stored, with no filter.
     */
    private static List<Map<String, Object>> batches() {
        return server.store.find("SdkSessionBatch", Collections.emptyMap());
    }

    /**
     * Up to 300 rounds of 50 ms, about 15 s, idling the main looper each time. The last assert
     * fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
