package com.mivetor.app.view.messages;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.usershares.UserSharesActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** The social screens a member reaches from a program: picking a peer to message, and a member's shares. */
@RunWith(RobolectricTestRunner.class)
public class SocialScreensTest extends CuratorSession {

    @Test
    public void selectPeerListsTheGroupsMembers() throws Exception {
        selectProgram("c1-p1");
        // Opened as the messages screen's new-message button opens it (MessagesFragment.onPeerTapped).
        SelectPeerActivity peers = Robolectric.buildActivity(SelectPeerActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SelectPeerActivity.class)).setup().get();
        // The program's group (company c1) lists Ben Kim; the no-match row alone would list no one.
        List<String> shown = await(() -> {
            List<String> texts = texts(peers.findViewById(R.id.peersRv));
            return texts.contains("Ben Kim") ? texts : Collections.<String>emptyList();
        });
        assertTrue(shown.toString(), shown.contains("Ben Kim"));
    }

    @Test
    public void userSharesNamesTheMember() throws Exception {
        selectProgram("c1-p1");
        // Opened as the journey's member row opens it (JourneyFragment).
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        TextView title = shares.findViewById(R.id.toolbarJourneyTitle);
        await(() -> title.getText().length() == 0 ? Collections.emptyList() : Collections.singletonList(1));
        assertEquals("Ben Kim's shares", title.getText().toString());
    }

    @Test
    public void sendMessageInAMembersOptionsOpensThePrivateChat() throws Exception {
        selectProgram("c1-p1");
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        // As the chat options dialog's "Send private message" calls it for another member.
        shares.onSendMessage("u2");
        Intent chat = shadowOf(shares).getNextStartedActivity();
        assertEquals(com.mivetor.app.view.chat.ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("private", chat.getStringExtra("type"));
    }

    @Test
    public void userSharesRowsShowAuthorTextAndDate() throws Exception {
        selectProgram("c1-p1");
        // Opened as the members screen's "View shared answers" opens it (CompanyMembersActivity).
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        // Ben's seeded share (post1): his answer, his name and initials, the day it was posted.
        List<String> row = await(() -> {
            List<String> texts = texts(shares.findViewById(R.id.recycler_view));
            return texts.contains("Boxes of floor tiles") ? texts : Collections.<String>emptyList();
        });
        assertTrue(row.toString(), row.contains("Ben Kim") && row.contains("BK"));
        assertTrue(row.toString(), row.contains(app.util.DateFormatter.formatRelativeDate(1765000000000L, shares)));
    }

    @Test
    public void aHeartInAMembersSharesLikesAndUnlikesAndAnotherMembersLikeShows() throws Exception {
        selectProgram("c1-p1");
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = shares.findViewById(R.id.recycler_view);
        assertEquals("0 not liked", shown(rows, "0 not liked"));
        // ana (u1) likes Ben's answer to a2 in c1/p1, then unlikes it.
        Map<String, Object> like = Map.of("userId", "u2", "companyId", "c1", "courseId", "p1", "chapterId", "s1", "actionId", "a2", "userIdLiked", "u1");
        boxes(rows).findViewById(R.id.journeyTeamHeartIcon).performClick();
        assertEquals(1, awaitStored("PostLike", like).size());
        assertEquals(1, likesCount(1));
        assertEquals("1 liked", shown(rows, "1 liked"));
        boxes(rows).findViewById(R.id.journeyTeamHeartIcon).performClick();
        assertEquals(0, likesCount(0));
        assertEquals(0, server.store.find("PostLike", like).size());
        assertEquals("0 not liked", shown(rows, "0 not liked"));
        // cara (u4) likes it through the API while the screen is open.
        server.store.put("Session", new LinkedHashMap<>(Map.of("access_token", "cara-test", "userId", "u4")));
        assertEquals(200, cara("liked"));
        assertEquals("1 not liked", shown(rows, "1 not liked"));
        // ana likes it again; cara's unlike then leaves ana's like shown.
        boxes(rows).findViewById(R.id.journeyTeamHeartIcon).performClick();
        assertEquals(2, likesCount(2));
        assertEquals(200, cara("unliked"));
        assertEquals(1, likesCount(1));
        assertEquals("1 liked", shown(rows, "1 liked"));
    }

    @Test
    public void aShareTheMemberPostsWhileTheirSharesAreOpenShows() throws Exception {
        selectProgram("c1-p1");
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = shares.findViewById(R.id.recycler_view);
        assertEquals("0 not liked", shown(rows, "0 not liked"));
        // Ben shares another answer of a2 from his phone meanwhile: the live post-created event lists it on the open screen.
        server.store.put("Session", new LinkedHashMap<>(Map.of("access_token", "ben-phone", "userId", "u2")));
        assertEquals(200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/api/v1/studies/shared"))
                .header("Authorization", "Bearer ben-phone").header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(
                "{\"companyId\":\"c1\",\"courseId\":\"p1\",\"chapterId\":\"s1\",\"actionId\":\"a2\",\"title\":\"Your workplace\",\"contentType\":\"qa\",\"answer\":\"Pallets\"}")).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode());
        List<String> shown = await(() -> texts(rows).contains("Pallets") ? texts(rows) : Collections.<String>emptyList());
        assertTrue(shown.toString(), Collections.frequency(shown, "Pallets") == 1 && shown.contains("Boxes of floor tiles"));
    }

    @Test
    public void loadMoreInAMembersSharesTakesAwayTheLoadMoreRowOnly() throws Exception {
        selectProgram("c1-p1");
        // Ben holds 100 shares in the program: a full first page, which ends on the load-more row.
        for (int i = 0; i < 99; i++) {
            Map<String, Object> older = new LinkedHashMap<>(server.store.get("Post", "post1"));
            older.put("id", "older" + i);
            older.put("answer", "Older answer " + i);
            older.put("createdAt", 1764000000000L - i * 1000L);
            server.store.put("Post", older);
        }
        try {
            UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
            androidx.recyclerview.widget.RecyclerView rows = shares.findViewById(R.id.recycler_view);
            List<android.view.View> more = await(() -> {
                texts(rows);
                rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                texts(rows);
                List<android.view.View> found = new ArrayList<>();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    android.view.View button = rows.getChildAt(i).findViewById(R.id.loadMoreButton);
                    if (button != null) found.add(button);
                }
                return found;
            });
            assertEquals(1, more.size());
            // The tap asks for the next page; before it comes (the main looper not run), the list drops the load-more row.
            more.get(0).performClick();
            texts(rows);
            List<String> held = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                android.view.View row = rows.getChildAt(i);
                if (rows.getChildViewHolder(row).getAdapterPosition() != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    held.addAll(texts(row));
                    if (row.findViewById(R.id.loadMoreButton) != null) held.add("load more row");
                }
            }
            assertTrue(held.toString(), held.contains("Older answer 98") && !held.contains("load more row"));
        } finally {
            for (int i = 0; i < 99; i++) {
                server.store.remove("Post", "older" + i);
            }
        }
    }

    /** cara's (u4) like or unlike of Ben's answer to a2, through the API: the response's status. */
    private static int cara(String liked) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.url() + "/api/v1/studies/" + liked))
                .header("Authorization", "Bearer cara-test").header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{\"companyId\":\"c1\",\"courseId\":\"p1\",\"chapterId\":\"s1\",\"actionId\":\"a2\",\"userId\":\"u2\"}")).build(),
                HttpResponse.BodyHandlers.ofString()).statusCode();
    }

    @Test
    public void aFilterThatFailedOfflineLeavesTheFiltersWorkingBackOnline() throws Exception {
        selectProgram("c1-p1");
        UserSharesActivity shares = Robolectric.buildActivity(UserSharesActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), UserSharesActivity.class).putExtra("userId", "u2")).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = shares.findViewById(R.id.recycler_view);
        assertEquals("0 not liked", shown(rows, "0 not liked"));
        // Offline, "Show posts only" fails (the screen logs it under JourneySync).
        int port = URI.create(server.url()).getPort();
        server.stop();
        ((com.mivetor.app.view.mivetor.Mivetor) shares.getApplication()).component.okHttpClientProvider.get().connectionPool().evictAll();
        shares.onOptionTypeSelected(com.mivetor.app.view.dialogs.OptionType.SHOW_POSTS_ONLY);
        await(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("JourneySync"));
        // Back online (the backend again on its port), "Show posts only" runs again: Ben has shared no posts.
        BackendServer back = new BackendServer(port);
        back.store.seedFile(java.nio.file.Paths.get("stubs/backend/seed.json"));
        server.store.find("Session", Map.of()).forEach(session -> back.store.put("Session", session));
        server = back.start();
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        shares.onOptionTypeSelected(com.mivetor.app.view.dialogs.OptionType.SHOW_POSTS_ONLY);
        List<String> shown = await(() -> texts(rows).contains("User no shares") ? texts(rows) : Collections.<String>emptyList());
        assertTrue(shown.toString(), shown.contains("User no shares"));
    }

    /** The stored likesCount of Ben's share, once it is the one awaited. */
    private static int likesCount(int awaited) throws InterruptedException {
        await(() -> ((Number) server.store.get("Post", "post1").get("likesCount")).intValue() == awaited
                ? Collections.singletonList(1) : Collections.emptyList());
        return ((Number) server.store.get("Post", "post1").get("likesCount")).intValue();
    }

    /** The row of Ben's share "Boxes of floor tiles", the list laid out. */
    private static android.view.View boxes(androidx.recyclerview.widget.RecyclerView rows) {
        texts(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView answer = rows.getChildAt(i).findViewById(R.id.journeyTeamDescription);
            if (answer != null && "Boxes of floor tiles".contentEquals(answer.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /** The share row's heart count and whether its heart is filled, once it shows the one awaited. */
    private static String shown(androidx.recyclerview.widget.RecyclerView rows, String awaited) throws InterruptedException {
        Supplier<String> shown = () -> {
            android.view.View row = boxes(rows);
            if (row == null) return "no row";
            int heart = shadowOf(((android.widget.ImageView) row.findViewById(R.id.journeyTeamHeartIcon)).getDrawable()).getCreatedFromResId();
            return ((TextView) row.findViewById(R.id.journeyTeamHeartNumber)).getText() + (heart == R.drawable.ic_heart_filled ? " liked" : " not liked");
        };
        await(() -> awaited.equals(shown.get()) ? Collections.singletonList(1) : Collections.emptyList());
        return shown.get();
    }

    /** The texts a view shows, its lists laid out as on a phone screen. */
    private static List<String> texts(android.view.View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
