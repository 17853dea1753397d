/*
 * Checks that one visit from the launcher, held for at least 0.3 s, yields an APM session on the
 * test backend. That session must carry the SDK session's id and a UI trace for the splash screen,
 * with its duration in microseconds.
 */
package app.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

/** From the launcher: the SDK session gets an APM session, the shown screen a UI trace; both are sent when the app leaves. */
@RunWith(RobolectricTestRunner.class)
public class ApmTracesSentTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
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
    public void screenTraceOfTheSessionIsSent() throws Exception {
        // The SDK session exists once setup returns, so its id can be read right away.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        String coreSession = SessionLifecycle.session.getId();
        // This keeps the screen shown for at least 300 ms, the lower bound checked on the trace
        // duration.
        Thread.sleep(300);
        // Leaving is what sends the session, so the wait comes after the stop.
        splash.pause().stop();
        waitFor(() -> !sessions().isEmpty());
        Map<String, Object> sent = sessions().get(0);
        assertEquals(coreSession, sent.get("core_session_id"));
        @SuppressWarnings("unchecked")
        Map<String, Object> trace = ((List<Map<String, Object>>) sent.get("ui_traces")).get(0);
        assertEquals("SplashScreen", trace.get("name"));
        // The duration arrives as a string of microseconds: 300 ms is 300_000, and the 60_000_000
        // cap is 60 s.
        long micros = Long.parseLong((String) trace.get("duration"));
        assertTrue(String.valueOf(micros), micros >= 300_000 && micros < 60_000_000);
    }

    private static List<Map<String, Object>> sessions() {
        return server.store.find("ApmSession", Collections.emptyMap());
    }

    /**
     * Polls up to 300 times at 50 ms, about 15 s, idling the main looper between checks. The
     * assertion fails the test if the condition never holds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
