package app.apm;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
import java.util.Map;

import lifecycle.SessionLifecycle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * From the launcher, two visits (of at least 0.3 s and 1.2 s): the APM session of each is sent when the app leaves with
 * the length the tree's end task measured. (A class of its own: the SDK's start holds to the first Application of a class.)
 */
@RunWith(RobolectricTestRunner.class)
public class ApmSessionLengthTest {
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
    public void eachVisitIsSentWithItsLength() throws Exception {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        String first = SessionLifecycle.session.getId();
        Thread.sleep(300);
        splash.pause().stop();
        ApmRun.waitFor(() -> sentFor(first) != null);
        long firstLength = Long.parseLong((String) sentFor(first).get("duration"));

        splash.restart().resume();
        ApmRun.waitFor(() -> SessionLifecycle.session != null && !first.equals(SessionLifecycle.session.getId()));
        String second = SessionLifecycle.session.getId();
        Thread.sleep(1200);
        splash.pause().stop();
        ApmRun.waitFor(() -> sentFor(second) != null);
        long secondLength = Long.parseLong((String) sentFor(second).get("duration"));

        assertTrue(String.valueOf(firstLength), firstLength >= 300_000 && firstLength < 30_000_000);
        assertTrue(firstLength + " then " + secondLength,
                secondLength >= 1_200_000 && secondLength < 30_000_000 && secondLength != firstLength);
    }

    private static Map<String, Object> sentFor(String coreSession) {
        return server.store.find("ApmSession", Collections.emptyMap()).stream()
                .filter(s -> coreSession.equals(s.get("core_session_id"))).findFirst().orElse(null);
    }
}
