/*
 * Checks which screen the splash activity starts after launch under Robolectric, with a local mock
 * HTTP server standing in for the API. The class-wide setup starts the server and points the API
 * property at it. Before each test, one version-check reply is queued. nextScreenAfterStart then
 * builds the activity, waits for that request and polls the main looper until an activity start is
 * recorded. Without a session the start should lead to LoginActivity; with a saved, unexpired
 * session it should lead to DrawerActivity.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * Static, so one server and one address serve every test of the class; it is started once in
     * startServer and shut down once in stopServer.
     */
    private static final MockWebServer server = new MockWebServer();

    // The application builds its HTTP clients when it starts, so the API is set before that.
    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        System.setProperty("mivetor.api.url", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        // Clearing the property keeps later test classes in the same JVM from reading this
        // server's address after it is shut down.
        System.clearProperty("mivetor.api.url");
    }

    @Before
    public void answerVersionCheck() {
        // The version check answers "ok", so the start goes on to home or login.
        server.enqueue(new MockResponse().setBody("{\"checkStatus\":\"ok\"}"));
    }

    @After
    public void end() {
        // Runs after every test, whether it passed or failed.
        Learner.end();
    }

    @Test
    public void loggedOutStartEndsOnLogin() throws Exception {
        assertEquals(LoginActivity.class.getName(), nextScreenAfterStart());
    }

    @Test
    public void loggedInStartEndsOnHome() throws Exception {
        // The session is written both to the app component's preferences store and to its session
        // manager's field, so either place the start reads holds it.
        AppComponent component = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        // A token that expires in an hour (expiry in epoch seconds).
        LoginSession session = new LoginSession(System.currentTimeMillis() / 1000 + 3600, "token");
        component.preferencesStore().saveSession(session);
        component.sessionManager().session = session;
        assertEquals(DrawerActivity.class.getName(), nextScreenAfterStart());
    }

    private String nextScreenAfterStart() throws Exception {
        // setup() drives the activity through create, start and resume, which sends the version
        // check.
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        // The version check is the one request of the start.
        server.takeRequest(10, TimeUnit.SECONDS);
        Intent next = null;
        // Up to 100 rounds of 50 ms, about 5 seconds. Each round runs the tasks posted to the main
        // looper, such as response callbacks, and then checks for a recorded start.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(controller.get()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50);
            }
        }
        // Returns the started component's class name, compared against the expected activity class
        // names.
        return next.getComponent().getClassName();
    }
}
