/*
 * Checks that, with session_replay enabled in the features served by a local backend, showing the
 * splash screen writes a SCREENSHOT entry to the running replay session's log. The entry must name
 * the splash activity class, and the screenshot file it identifies must end up non-empty under the
 * session directory.
 */
package sessionreplay;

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

import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With session replay on in the features, the screen the launcher shows is captured into the running replay session. */
@RunWith(RobolectricTestRunner.class)
public class ReplayScreenshotWrittenTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the OS choose a free port. The seeded SdkFeature record turns session replay
        // on for the features fetched at start.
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

    @Test
    public void shownScreenIsCaptured() throws Exception {
        // The features fetched at the start turned replay on; the launcher's screen is shown in a replay session.
        waitFor(() -> app.monitoring.MonitoringStarter.instance.replayPlugin.manager.configurations.isSrAvailable());
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The session directory is keyed by the id of the session that is current when the splash
        // screen is shown.
        File dir = new File(ApplicationProvider.getApplicationContext().getFilesDir(), "instabug/session-replay/" + SessionLifecycle.session.getId());
        File logs = new File(dir, "logs.txt");
        waitFor(() -> new String(read(logs)).contains("\"log_type\":\"SCREENSHOT\""));
        String log = new String(read(logs));
        // (?s) lets . match newlines, so the whole log is replaced by the captured identifier.
        // Because the leading .* is greedy, the last screenshot_identifier in the log is the one
        // taken.
        String name = log.replaceAll("(?s).*\"screenshot_identifier\":\"([^\"]+)\".*", "$1");
        // The whole log is passed as the failure message, so a mismatch shows what was written.
        assertTrue(log, log.contains("\"screen_long_name\":\"" + SplashScreen.class.getName() + "\""));
        // The screenshot file may be written after its log entry, so the test waits until it has a
        // non-zero length.
        waitFor(() -> new File(dir, "screenshots/" + name).length() > 0);
    }

    /**
     * read returns an empty array when the file is missing or unreadable, so polling before it
     * exists does not throw.
     */
    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 600 rounds of 50 ms gives about 30 seconds of sleeping, with main-looper tasks run each
        // round.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
