/*
 * Uses ApmRun to launch the app from the launcher, leave it, and return the APM session payload
 * the backend received. The first entry of screen_loadings is checked for its screen name, its
 * first and last stages, and a plausible duration.
 */
package app.screenloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.apm.ApmRun;

import backend.BackendServer;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher: the first screen's loading, from its pre-create (stage 0) to its post-resume (8), is sent with the APM session. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLoadingSentTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = ApmRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void screenLoadingIsSent() throws Exception {
        Map<String, Object> sent = ApmRun.launchAndLeave(server);
        Map<String, Object> loading = ((List<Map<String, Object>>) sent.get("screen_loadings")).get(0);
        assertEquals("SplashScreen", loading.get("screen_name"));
        Map<String, Object> stages = (Map<String, Object>) loading.get("stages");
        // Stage keys arrive as strings, so "0" and "8" are looked up as text. Only the first and
        // last stages are required, and the stages between them are not checked.
        assertTrue(stages.toString(), stages.containsKey("0") && stages.containsKey("8"));
        // duration is a string of microseconds. 60,000,000 µs is 60 s, so the check excludes only
        // zero, negative or implausibly long values.
        long micros = Long.parseLong((String) loading.get("duration"));
        assertTrue(String.valueOf(micros), micros > 0 && micros < 60_000_000);
    }
}
