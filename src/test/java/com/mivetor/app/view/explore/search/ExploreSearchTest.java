/*
 * Starts an in-process backend seeded from a JSON file and points the app's REST, GraphQL and
 * WebSocket URLs at it through system properties, all before any test builds an activity. The test
 * plants one unexpired session in both the backend store and the app, lets the app fetch the
 * user's badges, then opens search with empty category and bundle lists. It submits a query and
 * polls the program list until some row's text contains the seeded title.
 */
package com.mivetor.app.view.explore.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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
import java.util.ArrayList;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class ExploreSearchTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the server pick a free port; url() and webSocketUrl() then report the one
        // chosen.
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
    public void aQueryFindsTheSeededProgram() throws Exception {
        // expires_at is in seconds, one hour ahead: a clock of 5,000,000 ms gives 5,000 + 3600 =
        // 8,600.
        String json = "{\"access_token\":\"explore-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The same JSON goes to the backend as a plain map, so the server knows the token, and to
        // the app as a LoginSession, both in stored preferences and in the in-memory session
        // manager.
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(new Gson().fromJson(json, LoginSession.class));
        app.sessionManager().session = new Gson().fromJson(json, LoginSession.class);
        // The signed-in user stored by the app's own fetch, as the start leaves it.
        app.courseRepository().fetchUserBadges("u1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingLast();

        // Opened as the explore screen's search opens it, with no category or bundle chosen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ExploreSearchActivity.class);
        // The key is spelled as the activity reads it; the empty lists choose no category and no
        // bundle.
        intent.putExtra("extra_categoty_ids", new ArrayList<String>());
        intent.putExtra("extra_bundle_ids", new ArrayList<String>());
        ExploreSearchActivity activity = Robolectric.buildActivity(ExploreSearchActivity.class, intent).setup().get();
        // Passing true submits the query rather than only filling the field.
        activity.searchView.setQuery("lifting", true);
        boolean found = false;
        for (int i = 0; i < 100 && !found; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // measure(0, 0) is UNSPECIFIED in both directions; the explicit layout then gives
            // 1080x4000 bounds so rows get created as children.
            activity.recyclerViewPrograms.measure(0, 0);
            activity.recyclerViewPrograms.layout(0, 0, 1080, 4000);
            for (int c = 0; c < activity.recyclerViewPrograms.getChildCount(); c++) {
                // |= keeps found true once any child has matched, which ends the outer loop at its
                // next check.
                found |= text(activity.recyclerViewPrograms.getChildAt(c)).contains("Safe lifting");
            }
        }
        assertTrue(found);
    }

    private static String text(android.view.View view) {
        // Texts are joined with no separator, so only substring checks make sense on the result.
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
