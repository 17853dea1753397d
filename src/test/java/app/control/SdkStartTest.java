/*
 * Starts a local backend holding one feature row, and points the app's API, GraphQL, WebSocket and
 * SDK URLs at it through system properties before any test runs. The app's start then creates the
 * SDK database and fetches features in the background. The single test reads the database version,
 * then polls ProcessInfo until a cache entry appears. The class setup clears that entry first, and
 * the class teardown resets both the flags and the entry.
 */
package app.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseManager;
import app.features.CacheEntry;
import app.settings5.ProcessInfo;
import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;

import features.FeatureFlags;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start (Mivetor) creates the SDK's database and applies the features the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    /**
     * Shared by the whole class: started once before the tests and stopped once after.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; url() and webSocketUrl() report the one chosen.
        server = new BackendServer(0).start();
        Map<String, Object> logsOff = new LinkedHashMap<>();
        logsOff.put("id", "instabug_logs");
        logsOff.put("value", false);
        // A feature row that turns instabug_logs off, for the app to fetch at start.
        server.store.put("SdkFeature", logsOff);
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
        // Cleared so the poll below waits for an entry fetched by this start, not one left
        // earlier.
        ProcessInfo.setCacheEntry(null);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Resets the flags and the cache entry so the state this class set does not carry into
        // later tests in the same process.
        FeatureFlags.update(new JSONObject());
        ProcessInfo.setCacheEntry(null);
        server.stop();
    }

    @Test
    public void appStartCreatesTheSdkDatabaseAndAppliesTheBackendsFeatures() throws Exception {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase().database;
        assertEquals(18, db.getVersion());

        CacheEntry fetched = null;
        // Waits at most 100 × 50 ms = 5 s for the background fetch to store an entry.
        for (int i = 0; i < 100 && (fetched = ProcessInfo.getCacheEntry()) == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(fetched.enabled);
        // INSTABUG_LOGS follows the stored row and is off; NETWORK_LOGS, with no row stored, stays
        // on.
        assertFalse(FeatureFlags.isEnabled("INSTABUG_LOGS"));
        assertTrue(FeatureFlags.isEnabled("NETWORK_LOGS"));
    }
}
