/*
 * Checks that the share-likes screen lists the users who liked a given post, using the shared test
 * backend. The test signs user u1 in on the backend and in the app's persisted and in-memory
 * session state, and seeds one like record. It then launches the activity with the post's action
 * data and waits until its adapter fills. The backend is started once for the class and stopped
 * after all its tests.
 */
package com.mivetor.app.view.sharelikes;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;

import app.di.AppComponent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareLikesActivityTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void listsWhoLikedThePost() throws Exception {
        // u1 signed in, as the backend's login stores it (no home screen needed here).
        String json = "{\"access_token\":\"b-likes\",\"userId\":\"u1\",\"expires_at\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // The backend keeps the session as a plain map parsed from the same JSON as the app's
        // LoginSession, so both sides hold the same token and user. The expiry is in seconds since
        // the epoch, set to now plus 3600, so the session is valid for one hour.
        SyncedSession.server.store.put("Session", new Gson().fromJson(json, LinkedHashMap.class));
        LoginSession login = new Gson().fromJson(json, LoginSession.class);
        AppComponent app = ((Mivetor) ApplicationProvider.getApplicationContext()).component;
        // The login goes both into the saved preferences and into the session manager's field, so
        // the persisted and the in-memory session both name u1.
        app.preferencesStore().saveSession(login);
        app.sessionManager().session = login;
        // Ben (u2) liked Ana's (u1) share on step a2.
        Map<String, Object> like = new LinkedHashMap<>();
        // The company, course, chapter and action ids match the ActionModel passed in the intent
        // below. userId is the post's owner and userIdLiked is the user who liked it.
        like.put("userId", "u1");
        like.put("companyId", "c1");
        like.put("courseId", "p1");
        like.put("chapterId", "s1");
        like.put("actionId", "a2");
        like.put("userIdLiked", "u2");
        like.put("likedAt", 1.7e12);
        SyncedSession.server.store.put("PostLike", like);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShareLikesActivity.class);
        // The ActionModel arguments are c1, p1, s1, a2 and u1, the same values as the like record.
        // Parcels.wrap makes the model parcelable so it can travel as an intent extra.
        intent.putExtra("extra_action_data", Parcels.wrap(new ActionModel("c1", "p1", "s1", "a2", "u1")));
        intent.putExtra("insidePost", true);
        ShareLikesActivity screen = Robolectric.buildActivity(ShareLikesActivity.class, intent).setup().get();
        // The likes reach the adapter asynchronously, so the test polls until at least one item is
        // present before asserting.
        SyncedSession.waitFor(() -> !screen.adapter.items.isEmpty());

        assertEquals(1, screen.adapter.items.size());
        // The only row must be the liker u2, shown with the display name the backend supplies for
        // that user.
        UserLikeViewModel row = (UserLikeViewModel) screen.adapter.items.get(0);
        assertEquals("u2", row.getUserId());
        assertEquals("Ben Kim", row.getUsername());
    }
}
