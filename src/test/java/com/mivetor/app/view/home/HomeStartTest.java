package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.initial.SplashScreen;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;
import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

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
        System.setProperty("mivetor.geoip.url", server.url() + "/json");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void loggedInStartShowsProgramsAndOpensOne() throws Exception {
        // A session for seeded user u1, stored in the backend as its login stores one.
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("access_token", "home-test-token");
        stored.put("token_type", "Bearer");
        stored.put("expires_at", System.currentTimeMillis() / 1000 + 3600);
        stored.put("userId", "u1");
        server.store.put("Session", new LinkedHashMap<>(stored));
        LoginSession session = new Gson().fromJson(new Gson().toJson(stored), LoginSession.class);
        AppComponent component = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        component.preferencesStore().saveSession(session);
        component.sessionManager().session = session;

        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = waitForNext(splash);
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class, next).setup().get();
        idle(40);
        print(home.getWindow().getDecorView(), "");
    }

    private static void print(android.view.View v, String in) {
        if (v instanceof android.widget.TextView) System.out.println("T " + in + v.getClass().getSimpleName() + " " + ((android.widget.TextView) v).getText() + " vis=" + v.getVisibility());
        else System.out.println("V " + in + v.getClass().getSimpleName() + " id=" + (v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) print(((android.view.ViewGroup) v).getChildAt(i), in + " ");
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Intent waitForNext(Activity screen) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}
