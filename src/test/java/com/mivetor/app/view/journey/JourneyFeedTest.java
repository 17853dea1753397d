package com.mivetor.app.view.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.mivetor.app.R;
import app.view.entries.JourneyEntry;
import app.view.entries.RetryEntry;
import app.view.entries.TaskEntry;

import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The group feed (the program screen's journey tab) lists the group's posts. */
@RunWith(RobolectricTestRunner.class)
public class JourneyFeedTest {
    @BeforeClass
    public static void backend() throws Exception { SyncedSession.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void groupFeedListsAShare() throws Exception {
        // Ben (u2) shared his answer on step a2 of c1-p1.
        SyncedSession.server.store.put("Post", new Gson().fromJson("{\"id\":\"po1\",\"userId\":\"u2\",\"companyId\":\"c1\",\"courseId\":\"p1\","
                + "\"chapterId\":\"s1\",\"actionId\":\"a2\",\"type\":\"share\",\"contentType\":\"qa\",\"title\":\"Your workplace\",\"answer\":\"Boxes\","
                + "\"comment\":\"\",\"thumbnail\":\"\",\"commentsCount\":0,\"likesCount\":0,\"likedByMe\":false,\"createdAt\":1.766e12,\"secondsUsed\":0}", LinkedHashMap.class));
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As NotesActivity.viewSession opens a program's screen; the journey tab is its second page.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.viewPager.setCurrentItem(1);
        JourneyFragment journey = (JourneyFragment) main.pagerAdapter.getItem(1);
        SyncedSession.waitFor(() -> journey.adapter != null && journey.adapter.visibleItems.stream().anyMatch(e -> e instanceof TaskEntry));
        TaskEntry post = (TaskEntry) journey.adapter.visibleItems.stream().filter(e -> e instanceof TaskEntry).findFirst().get();
        assertEquals("u2", post.phone);
        assertEquals("a2", post.email);
        assertEquals("Ben Kim", post.userFullName);
        assertEquals("Your workplace", post.subtitle);
        // The header counts the group's shares (the seed's and Ben's) and who wrote them, as the stand-in counted them.
        SyncedSession.waitFor(() -> journey.adapter.visibleItems.stream().anyMatch(e -> e instanceof JourneyEntry && ((JourneyEntry) e).column == 2));
        JourneyEntry header = (JourneyEntry) journey.adapter.visibleItems.stream().filter(e -> e instanceof JourneyEntry).findFirst().get();
        assertEquals(2, header.column);
        assertEquals(1, header.row);
        // The header's filter icon sits on the start side: the left in this left-to-right layout.
        journey.journeyTeamRecyclerView.measure(0, 0);
        journey.journeyTeamRecyclerView.layout(0, 0, 1080, 1920);
        TextView filter = journey.journeyTeamRecyclerView.findViewById(R.id.journeyFilter);
        assertNotNull(filter.getCompoundDrawables()[0]);
        assertNull(filter.getCompoundDrawables()[2]);
        // The session tab with a retry row in the list it is handed (JourneyView.showItems) lists the row.
        journey.showItems(new ArrayList<>(List.of(new RetryEntry())), JourneyFilter.SESSION, "c1-p1");
        assertTrue(journey.adapter.visibleItems.get(0) instanceof RetryEntry);
    }

    /** A shorter list handed to the feed (JourneyView.showItems) leaves no rows of the longer one shown before. */
    @Test
    public void aShorterListLeavesNoRowsOfTheOneBefore() throws Exception {
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.viewPager.setCurrentItem(1);
        JourneyFragment journey = (JourneyFragment) main.pagerAdapter.getItem(1);
        SyncedSession.waitFor(() -> journey.adapter != null && journey.adapter.visibleItems.stream().anyMatch(e -> e instanceof TaskEntry));
        androidx.recyclerview.widget.RecyclerView list = journey.journeyTeamRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<app.view.entries.BaseEntry> shorter = new ArrayList<>(journey.adapter.allItems.subList(0, 1));
        journey.showItems(shorter, JourneyFilter.NONE, "c1-p1");
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(journey.adapter.getItemCount(), list.getChildCount());
    }
}
