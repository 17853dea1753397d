package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.mivetor.app.R;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import com.segment.analytics.Analytics;
import com.segment.analytics.ConnectionFactory;
import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;

/** Issue 13: a seeded user logs in through the app's own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("mivetor.geoip.url", server.url() + "/json");
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void seededUserLogsInAndSeesPrograms() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Android grants the manifest's INTERNET permission at install; Robolectric does not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // The analytics client of this run sends to the stand-in backend too.
        Analytics.setSingletonInstance(new Analytics.Builder(RuntimeEnvironment.getApplication(), "test")
                .connectionFactory(new ConnectionFactory() {
                    @Override
                    protected HttpURLConnection openConnection(String url) throws IOException {
                        return super.openConnection(server.url() + "/segment" + new URL(url).getPath());
                    }
                }).build());
        Activity login = next(Robolectric.buildActivity(SplashScreen.class).setup().get());
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.initialEmailAddress)).setText("ana@example.com");
        login.findViewById(R.id.continueBtn).performClick();

        Activity password = next(login);
        assertEquals(LoginWithPasswordActivity.class, password.getClass());
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret1");
        password.findViewById(R.id.passwordButton).performClick();

        Activity home = next(password);
        AppComponent component = ((Mivetor) RuntimeEnvironment.getApplication()).component;
        assertTrue(component.sessionManager().isLoggedIn());
        assertEquals("u1", component.preferencesStore().getUserId());
        System.out.println("home: " + home.getClass().getName());
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        dump(home.getWindow().getDecorView());
    }

    // Opens the screen the given one starts, once the main thread and the app's background work settle.
    private static Activity next(Activity screen) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            if (intent != null) {
                return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
            }
            Thread.sleep(50);
        }
        System.out.println("DBG sessions " + server.store.find("Session", java.util.Collections.emptyMap()) + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        if (org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null) System.out.println("DBG alert " + shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        throw new AssertionError(screen.getClass().getSimpleName() + " opened no screen");
    }

    private static void dump(android.view.View v) {
        if (v instanceof android.widget.TextView) System.out.println("DBG text " + ((android.widget.TextView) v).getText() + " vis " + v.isShown());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
    }
}
