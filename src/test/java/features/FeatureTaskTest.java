/*
 * Tests the SDK's feature fetch at start against a MockWebServer. A successful response with an
 * ETag caches that ETag and applies the flags. A 500 response leaves no cache entry and keeps the
 * flags as they were. Static state (the base URL, DatabaseManager, the process cache entry and
 * FeatureFlags) is reset around each test so that one run does not carry into the next.
 */
package features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.control.SdkStart;
import app.database.DatabaseManager;
import app.settings5.ProcessInfo;

import com.instabug.library.networkv2.NetworkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeatureTaskTest {
    private final MockWebServer server = new MockWebServer();
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        server.start();
        // NetworkManager.baseUrl is static, so the original value is saved here and restored in
        // tearDown.
        baseUrl = NetworkManager.baseUrl;
        NetworkManager.baseUrl = server.url("/api/sdk/v3").toString();
        DatabaseManager.instance = null;
        // The cache entry is cleared so that a non-null entry later can only come from this test's
        // fetch.
        ProcessInfo.setCacheEntry(null);
    }

    @After
    public void tearDown() throws Exception {
        NetworkManager.baseUrl = baseUrl;
        FeatureFlags.update(new JSONObject());
        ProcessInfo.setCacheEntry(null);
        server.shutdown();
    }

    @Test
    public void sdkStartFetchesFeaturesAndAppliesThem() throws Exception {
        // The body turns instabug_logs off and does not mention network logs. The test later
        // asserts that NETWORK_LOGS is still enabled.
        server.enqueue(new MockResponse().setBody("{\"instabug_logs\": false, \"is_active\": true}").setHeader("ETag", "e1"));

        SdkStart.start(ApplicationProvider.getApplicationContext());

        // takeRequest blocks for up to 60 s and returns null on timeout, which would make the
        // asserts below throw.
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertEquals("GET", request.getMethod());
        assertEquals("/api/sdk/v3/features", request.getPath());
        // The cache entry is written some time after the request is received, so the test polls
        // 600 times at 100 ms.
        for (int i = 0; i < 600 && ProcessInfo.getCacheEntry() == null; i++) { // up to a minute
            Thread.sleep(100);
        }
        assertEquals("e1", ProcessInfo.getCacheEntry().etag);
        assertFalse(FeatureFlags.isEnabled("INSTABUG_LOGS"));
        assertTrue(FeatureFlags.isEnabled("NETWORK_LOGS"));
    }

    @Test
    public void failedFeaturesRequestKeepsTheEarlierFeatures() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        SdkStart.start(ApplicationProvider.getApplicationContext());

        server.takeRequest(60, TimeUnit.SECONDS);
        // A short pause gives the failure handling time to run before the test checks that nothing
        // was cached.
        Thread.sleep(300);
        assertEquals(null, ProcessInfo.getCacheEntry());
        assertTrue(FeatureFlags.isEnabled("INSTABUG_LOGS"));
    }
}
