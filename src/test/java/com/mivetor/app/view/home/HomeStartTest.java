/*
 * Starts a seeded backend on a free port, points the app's URLs at it, and plants an unexpired
 * session in both the backend store and the app before launching the splash screen. It polls the
 * splash for the activity it starts, builds home from that same intent, then polls the local Realm
 * until the user's subscriptions have synced. Each poll turn idles the main looper and then sleeps
 * 50 ms.
 */
package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.initial.SplashScreen;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import backend.BackendServer;
import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void loggedInStartOpensHomeWithPrograms() throws Exception {
        // A session of seeded user u1, stored as the backend's login does.
        String json = "{\"access_token\":\"home-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The backend keeps the session as a plain map so it accepts the token; the app gets the
        // same values as a LoginSession.
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        LoginSession login = new Gson().fromJson(json, LoginSession.class);
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(login);
        // The session is set both in stored preferences and in the session manager, as a completed
        // login leaves it.
        app.sessionManager().session = login;

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // idle() runs after each check, giving the splash up to 100 turns to start its next
        // activity; if it never does, next stays null and reading its component throws.
        for (int i = 0; i < 100 && next == null; i++, idle()) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());

        // Building home from the splash's own intent passes along any extras the splash set.
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
        Realm realm = Realm.getDefaultInstance();
        // Polls the default Realm up to 200 turns until three subscriptions exist; the assertion
        // below then demands exactly three, so a fourth would fail it.
        for (int i = 0; i < 200 && realm.where(UserSubscriptionData.class).count() < 3; i++) idle();
        // Four tabs; the three programs of u1 synced (Northwind's two, Lakeside's one).
        assertEquals(4, home.tabLayout.getTabCount());
        assertEquals(3, realm.where(UserSubscriptionData.class).count());
    }

    /**
     * Runs queued main-thread tasks, then sleeps so background sync work can post its results.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
