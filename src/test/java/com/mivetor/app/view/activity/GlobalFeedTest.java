/*
 * Checks that a share posted by another member of ana's group shows up in ana's activity feed.
 * After ana logs in, the test posts Ben's share straight to the backend over HTTP under his own
 * token. It then taps the home bell and waits for the feed fragment's adapter to hold a
 * ToggleItem. It checks that item's sender and step, then lays out the list so its rows are bound
 * and their text can be read.
 */
package com.mivetor.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;

import feed.ToggleItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

/** A share posted in ana's group is listed in her global activity feed (the home bell's screen). */
@RunWith(RobolectricTestRunner.class)
public class GlobalFeedTest {
    @BeforeClass
    public static void backend() throws Exception { Learner.start(); }

    /**
     * SyncedSession.server is stopped once, after every test of the class has run.
     */
    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void aShareOfTheGroupIsListedInTheGlobalFeed() throws Exception {
        DrawerActivity home = Learner.logIn();
        // Ben (u2, in ana's group c1-p1) shares his answer of step a2 from his own phone.
        SyncedSession.server.store.put("Session", new java.util.LinkedHashMap<>(Map.of("access_token", "ben-phone", "userId", "u2")));
        // send blocks until the backend answers, so the share is already posted before ana opens
        // her feed.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(SyncedSession.server.url() + "/api/v1/studies/shared"))
                .header("Authorization", "Bearer ben-phone").POST(HttpRequest.BodyPublishers.ofString("{\"companyId\":\"c1\",\"courseId\":\"p1\","
                + "\"chapterId\":\"s1\",\"actionId\":\"a2\",\"title\":\"Your workplace\",\"contentType\":\"qa\",\"answer\":\"Pallets\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // Ana taps the home screen's bell.
        shadowOf(home).clickMenuItem(R.id.action_open_activity);
        // The screen reached from home after the click is the feed, UserActivity.
        UserActivity feed = Learner.next(home);
        ActivityNotificationsFragment list = (ActivityNotificationsFragment) feed.getSupportFragmentManager().findFragmentById(R.id.activityFragment);
        // The feed's items arrive asynchronously, so the test waits until at least one ToggleItem
        // is in the adapter before picking the first one.
        Learner.waitFor(() -> list.adapter.items.stream().anyMatch(i -> i instanceof ToggleItem));
        ToggleItem share = (ToggleItem) list.adapter.items.stream().filter(i -> i instanceof ToggleItem).findFirst().get();
        assertEquals("u2", share.senderId);
        assertEquals("a2", share.actionId);
        // A RecyclerView creates and binds row views only when it is measured and laid out.
        // Without these two calls the screen holds no row text to search.
        list.recyclerView.measure(0, 0);
        list.recyclerView.layout(0, 0, 1000, 2000);
        // The whole row must read as this single line, with Ben's name and the title he posted.
        assertTrue(Learner.texts(feed).contains("Ben Kim shared Your workplace Safe lifting"));
    }
}
