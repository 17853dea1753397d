/*
 * Checks that an unpaid user on the purchases screen sees a single buy-offer row whose button
 * opens the in-app purchase screen. The class runs its own backend on a free port, seeded from the
 * stubs file, and points the app's three endpoint properties at it. Instead of logging in, the
 * test writes one session, built from the same JSON, into the server store, the app's preferences
 * and the session manager, then syncs the user's badges and blocks until done. Only then is the
 * purchases activity built.
 */
package com.mivetor.app.view.profile.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.profile.subscriptions.viewholders.ManageSubscriptionEmptyViewHolder;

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
public class ManagePurchaseActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system pick a free port; url() and webSocketUrl() then report the chosen
        // address.
        server = new BackendServer(0);
        server.store.seedFile(Paths.get("stubs/backend/seed.json"));
        server.start();
        // Set before any activity is built in this class, so the app's endpoints point at this
        // server.
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void anUnpaidUserSeesTheOfferToBuy() throws Exception {
        // Seeded user u1 is signed in and synced, as the home screen leaves the app.
        String json = "{\"access_token\":\"purchase-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The server, the stored preferences and the in-memory session all get the same token and
        // user, so the app and the backend agree on who is signed in.
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(new Gson().fromJson(json, LoginSession.class));
        app.sessionManager().session = new Gson().fromJson(json, LoginSession.class);
        // blockingLast waits for the sync stream to complete and throws if it takes longer than 60
        // seconds or fails.
        app.courseRepository().fetchUserBadges("u1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingLast();

        // Opened the way the settings screen's purchases row opens it.
        ManagePurchaseActivity activity = Robolectric.buildActivity(ManagePurchaseActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ManagePurchaseActivity.class)).setup().get();
        // Waits up to about 5 seconds, idling the main looper, for the adapter to load; the count
        // assertion below catches a list that never fills.
        for (int i = 0; i < 100 && activity.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // No purchase stored: one row, the offer to buy.
        assertEquals(1, activity.adapter.getItemCount());
        // The row is created and bound by hand from the adapter, so no layout pass is needed to
        // reach its button.
        RecyclerView.ViewHolder row = activity.adapter.createViewHolder(activity.recyclerView, activity.adapter.getItemViewType(0));
        activity.adapter.bindViewHolder(row, 0);
        assertTrue(row instanceof ManageSubscriptionEmptyViewHolder);

        // Buying leads to the purchase screen, which opens (the billing stand-in: nothing bought).
        row.itemView.findViewById(com.mivetor.app.R.id.buySubscription).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), next.getComponent().getClassName());
        // Building the purchase screen from the recorded intent checks that it sets up without
        // throwing.
        Robolectric.buildActivity(InAppPurchaseActivity.class, next).setup();
    }
}
