/*
 * Uses ApmRun to start the backend, launch the app from the launcher, leave it, and return the APM
 * session payload the backend received. The first entry of app_launches is checked for type,
 * screen, stages and duration.
 */
package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.apm.ApmRun;

import backend.BackendServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the launcher: the app's cold launch, up to the first screen shown, is sent with its APM session. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchSentTest {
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
    public void coldLaunchIsSent() throws Exception {
        Map<String, Object> sent = ApmRun.launchAndLeave(server);
        Map<String, Object> launch = ((List<Map<String, Object>>) sent.get("app_launches")).get(0);
        assertEquals("cold", launch.get("type"));
        assertEquals("SplashScreen", launch.get("screen_name"));
        // The three stage keys are compared as a set, so their order in the payload does not
        // matter, but any extra or missing stage fails the test.
        assertEquals(new HashSet<>(Arrays.asList("APP_CREATION", "ACTIVITY_CREATION", "ACTIVITY_START")), ((Map<String, Object>) launch.get("stages")).keySet());
        // duration arrives as a string of microseconds. The bound of 60,000,000 µs is 60 s, so the
        // check rules out only zero, negative or implausibly long values.
        long micros = Long.parseLong((String) launch.get("duration"));
        assertTrue(String.valueOf(micros), micros > 0 && micros < 60_000_000);
    }
}
