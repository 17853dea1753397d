/*
 * Starts a seeded backend and points the app at it, as UserActivityTest does, then prepares a full
 * session for u1 before opening the members screen. Step by step, it fetches badges, syncs user
 * data, and takes the first program's subscription id. It then runs a CacheTransaction for that
 * program and waits for each step, with a 60-second limit per step. After opening
 * CompanyMembersActivity, it polls the adapter for NameRow entries. It expects exactly the two
 * members of company c1, in the order the adapter lists them.
 */
package com.mivetor.app.view.companymembers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.view.mivetor.Mivetor;

import app.config.CacheTransaction;
import app.config.RealmQueryHelper;
import app.di.AppComponent;
import app.view.rows.NameRow;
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
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyMembersActivityTest {
    /**
     * Shared by the whole class: built and started in startBackend, stopped in stopBackend.
     */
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
    public void listsTheMembersOfTheCurrentProgramsCompany() throws Exception {
        // Seeded user u1 is signed in and synced, with its first program current, as home leaves the app.
        String json = "{\"access_token\":\"members-test\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The session expires one hour from now: epoch milliseconds divided by 1000, plus 3600
        // seconds.
        server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        app.preferencesStore().saveSession(new Gson().fromJson(json, LoginSession.class));
        app.sessionManager().session = new Gson().fromJson(json, LoginSession.class);
        // Each blocking call has a 60-second timeout, so a stalled stream fails the test instead
        // of hanging it. blockingLast waits for the stream to complete.
        app.courseRepository().fetchUserBadges("u1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingLast();
        // blockingSubscribe returns only when the sync completes, so the local data is in place
        // before the next step.
        app.syncManager().syncUserData("u1", false).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        // Takes the first list emitted and its first program; an empty list would throw here.
        String program = AppComponent.contentRepository().fetchAll().timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingFirst().get(0).getSubscriptionId();
        // The transaction runs through fromRealmOnIo, and the test waits until it completes before
        // any screen opens.
        RealmQueryHelper.fromRealmOnIo(new CacheTransaction(app.userPreferences(), program, 3)).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();

        // Opened the way the journey's member list row opens it.
        CompanyMembersActivity activity = Robolectric.buildActivity(CompanyMembersActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CompanyMembersActivity.class)).setup().get();
        List<String> names = new ArrayList<>();
        // There are at most 100 rounds, each idling the main looper and then sleeping 50 ms. names
        // is filled only once rows appear, so the loop ends after the first round that finds any
        // NameRow, and names then holds only that round's rows.
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // sortKey is collected in adapter order, which is the order the assertion compares.
            activity.adapter.items.stream().filter(row -> row instanceof NameRow).forEach(row -> names.add(((NameRow) row).sortKey));
        }
        // Both members of company c1: the signed-in user and Ben Kim.
        assertEquals(java.util.Arrays.asList("Ana Lopez", "Ben Kim"), names);
    }
}
