/*
 * Simulates a process that dies during a replay session. With session_replay enabled and the
 * v3_session rollout set above every sample, the splash screen runs until the replay log records a
 * screenshot. The test then drops the current session, resets the activity tracker and starts the
 * replay plugin again. The next splash launch must produce two replay uploads, one of them the
 * screenshots zip whose session id ends with the killed session's random id.
 */
package sessionreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.monitoring.MonitoringStarter;
import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A replay session whose process died while it ran is zipped and uploaded at the next start. */
@RunWith(RobolectricTestRunner.class)
public class ReplayOfKilledRunUploadedTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        // Features are seeded on the backend as SdkFeature records, each with an id and a value
        // map.
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("id", "session_replay");
        feature.put("value", Collections.singletonMap("enabled", true));
        server.store.put("SdkFeature", feature);
        Map<String, Object> sessions = new LinkedHashMap<>();
        sessions.put("id", "v3_session");
        sessions.put("value", Collections.singletonMap("e", 1.01)); // v3 sessions' rollout, above every sample (0.00-1.00)
        server.store.put("SdkFeature", sessions);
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
    public void replayOfTheKilledRunIsUploadedAtTheNextStart() throws Exception {
        // Waits until the features fetched at start have turned replay on, before any screen is
        // shown.
        waitFor(() -> MonitoringStarter.instance.replayPlugin.manager.configurations.isSrAvailable());
        Robolectric.buildActivity(SplashScreen.class).setup();
        String killed = SessionLifecycle.session.getId();
        // The random id is printed unsigned, so a negative int appears in the 0 to 2^32-1 range:
        // for example, -1 becomes "-4294967295".
        String partialId = "-" + Integer.toUnsignedString(SessionLifecycle.session.getRandomId());
        // Each replay session keeps its log in its own directory under the app's files dir, named
        // by the session id.
        File logs = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "instabug/session-replay/" + killed + "/logs.txt");
        // Waits for a screenshot entry, so the killed session holds something to finalize.
        waitFor(() -> new String(read(logs)).contains("\"log_type\":\"SCREENSHOT\""));
        // The process dies with the screen shown; the next process starts with no session and the plugin finalizes what it left.
        SessionLifecycle.session = null;
        // The tracker's first-resume flag is set back to true, as at the start of a new process.
        app.lifecycle.ActivityTracker.firstResume = true;
        MonitoringStarter.instance.replayPlugin.start(ApplicationProvider.getApplicationContext());
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The upload is done once two SdkReplayUpload records exist; only the screenshots one is
        // checked below.
        waitFor(() -> server.store.find("SdkReplayUpload", Collections.emptyMap()).size() == 2);
        Map<String, Object> screenshots = server.store.find("SdkReplayUpload", Collections.singletonMap("kind", "screenshots")).get(0);
        assertEquals("screenshots-cp.zip", screenshots.get("file"));
        // The message argument prints the actual session value if the suffix check fails.
        assertTrue(String.valueOf(screenshots.get("session")), String.valueOf(screenshots.get("session")).endsWith(partialId));
    }

    /**
     * read returns an empty array when the file is missing or unreadable, so polling before the
     * file exists does not throw.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1200 rounds of 50 ms is about a minute of sleeping, plus main-looper idling each round.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
