/*
 * Helpers shared by APM tests. They start a test backend and point the app's and the SDK's URL
 * properties at it, run the launcher until an APM session reaches the backend, and poll a
 * condition while idling the main looper.
 */
package app.apm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.runtime.ServiceLocator;

import backend.BackendServer;

import com.instabug.library.networkv2.NetworkManager;
import com.mivetor.app.view.initial.SplashScreen;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import session4.SessionController;

/** Test helper: the stand-in backend for APM runs, and a run from the launcher that returns the APM session sent. */
public final class ApmRun {
    /**
     * Every URL is built from the started server's own address. NetworkManager.baseUrl is also
     * assigned directly from the property just set.
     */
    public static BackendServer startBackend() throws Exception {
        BackendServer server = new BackendServer(0).start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
        return server;
    }

    /** Starts the launcher, waits for the APM session, sends the app to the background; the session the backend got. */
    public static Map<String, Object> launchAndLeave(BackendServer server) throws InterruptedException {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // The APM session is sent when the app leaves, so the screen is stopped only after a
        // current session exists.
        waitFor(() -> ((SessionController) ServiceLocator.getTaskScheduler()).getCurrentSession() != null);
        splash.pause().stop();
        waitFor(() -> !server.store.find("ApmSession", Collections.emptyMap()).isEmpty());
        List<Map<String, Object>> sent = server.store.find("ApmSession", Collections.emptyMap());
        // This returns the first session the backend received, even if several were sent.
        return sent.get(0);
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 s), idling the main looper each time so posted
     * work runs. The assertion fails the test if the condition still does not hold.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
