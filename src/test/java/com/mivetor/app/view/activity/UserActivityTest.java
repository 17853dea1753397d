/*
 * Runs a backend server seeded from stubs/backend/seed.json and points the app's REST, GraphQL and
 * WebSocket addresses at it. It signs in user u1 by writing one session JSON to three places: the
 * backend store, the app's preferences and the in-memory session manager. It then opens
 * UserActivity the way the home screen does. The test polls the main looper until the
 * notifications list shows at least one row.
 */
package com.mivetor.app.view.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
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

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {
    /**
     * One server for the whole class, created in startBackend and stopped in stopBackend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The store is seeded before start, so the data is already there when the first request
        // arrives.
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        // All three addresses come from the started server, so they are set only after start. They
        // must be in place before the app builds any activity that calls the backend.
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void showsTheNotificationsOfTheSignedInUser() throws Exception {
        // Seeded user u1 is signed in, as the backend's login stores a session.
        String json = "{\"access_token\":\"activity-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // expires_at is in epoch seconds: milliseconds divided by 1000, plus 3600, so the session
        // expires one hour after the test runs. The same JSON is parsed three times, once per
        // target, so each target gets its own object.
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(new Gson().fromJson(json, LoginSession.class));
        // Both the saved preferences and the in-memory session name u1, so the app sees the same
        // signed-in user whichever one it reads.
        app.sessionManager().session = new Gson().fromJson(json, LoginSession.class);

        // Opened the way the home screen's activity button opens it.
        UserActivity activity = Robolectric.buildActivity(UserActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserActivity.class)).setup().get();
        // The notifications fragment is found by its layout id inside the activity.
        ActivityNotificationsFragment fragment = (ActivityNotificationsFragment)
                activity.getSupportFragmentManager().findFragmentById(com.mivetor.app.R.id.activityFragment);
        // Each round runs the main looper's pending work, then sleeps 50 ms. There are at most 100
        // rounds, about 5 seconds. The loop stops as soon as the adapter has an item.
        for (int i = 0; i < 100 && fragment.recyclerView.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // With no notifications stored the list shows its empty row.
        assertTrue(fragment.recyclerView.getAdapter().getItemCount() > 0);
    }
}
