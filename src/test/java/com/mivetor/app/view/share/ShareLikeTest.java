/*
 * Checks the share screen opened for another user's post. The seeded post of u2 is listed and
 * liking it stores a PostLike. A post that u2 creates through the HTTP API while the screen is
 * open then appears in its list. The backend runs for the whole class, and the logged-in user is
 * u1.
 */
package com.mivetor.app.view.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.items.RecordItem;

import com.google.gson.Gson;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A share opened from the group feed is listed and liked; the like is stored as a PostLike. */
@RunWith(RobolectricTestRunner.class)
public class ShareLikeTest {
    @BeforeClass
    public static void backend() throws Exception { SyncedSession.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void aShareIsListedAndLiked() throws Exception {
        // Seeds post po1 by u2 on step a2 with no likes, so the screen has one record to like.
        SyncedSession.server.store.put("Post", new Gson().fromJson("{\"id\":\"po1\",\"userId\":\"u2\",\"companyId\":\"c1\",\"courseId\":\"p1\","
                + "\"chapterId\":\"s1\",\"actionId\":\"a2\",\"type\":\"share\",\"contentType\":\"qa\",\"title\":\"Your workplace\",\"answer\":\"Boxes\","
                + "\"comment\":\"\",\"thumbnail\":\"\",\"commentsCount\":0,\"likesCount\":0,\"likedByMe\":false,\"createdAt\":1.766e12,\"secondsUsed\":0}", LinkedHashMap.class));
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As JourneyFragment opens a share of the feed.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShareActivity.class)
                .putExtra("extra_action_data", Parcels.wrap(new ActionModel("c1", "p1", "s1", "a2", "u2")));
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // Waits until the presenter has loaded at least one record before reading it.
        SyncedSession.waitFor(() -> share.presenter.items.stream().anyMatch(i -> i instanceof RecordItem));
        // The first RecordItem is the seeded post; its image field holds the author's id.
        RecordItem item = (RecordItem) share.presenter.items.stream().filter(i -> i instanceof RecordItem).findFirst().get();
        assertEquals("u2", item.image);
        // As the share's like button does (DispatchingCallback).
        share.toggleLike(item.notes, item.description, item.thumbnail, item.icon, item.image, true);
        // The like is looked up by step and liking user; its userId must then be the post's
        // author, u2.
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("actionId", "a2");
        where.put("userIdLiked", "u1");
        SyncedSession.waitFor(() -> !SyncedSession.server.store.find("PostLike", where).isEmpty());
        List<Map<String, Object>> likes = SyncedSession.server.store.find("PostLike", where);
        assertEquals("u2", likes.get(0).get("userId"));
        // Ben shares another answer of a2 from his phone meanwhile: the live post-created event lists it on the open screen.
        SyncedSession.server.store.put("Session", new LinkedHashMap<>(Map.of("access_token", "ben-phone", "userId", "u2")));
        // Creates the new share through the server's endpoint rather than the app, so the open
        // screen learns of it from the server, not from its own action.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(SyncedSession.server.url() + "/api/v1/studies/shared"))
                .header("Authorization", "Bearer ben-phone").POST(HttpRequest.BodyPublishers.ofString("{\"companyId\":\"c1\",\"courseId\":\"p1\","
                + "\"chapterId\":\"s1\",\"actionId\":\"a2\",\"title\":\"Your workplace\",\"contentType\":\"qa\",\"answer\":\"Pallets\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The new post's answer, Pallets, is carried in the RecordItem's color field.
        SyncedSession.waitFor(() -> share.presenter.items.stream().anyMatch(i -> i instanceof RecordItem && "Pallets".equals(((RecordItem) i).color)));
        assertTrue(share.presenter.items.toString(), share.presenter.items.stream().anyMatch(i -> i instanceof RecordItem && "Pallets".equals(((RecordItem) i).color)));
    }
}
