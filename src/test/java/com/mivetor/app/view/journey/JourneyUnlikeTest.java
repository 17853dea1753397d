/*
 * Checks the like toggle on a seeded share row of the program screen's journey tab against the
 * SyncedSession backend. Each tap goes through the row that JourneyRowTest.row finds. After a tap
 * the test waits until the backend's PostLike records and the Post's likesCount match, then waits
 * until the row shows the same count and heart. A fresh MainActivity is opened after unliking and
 * again after liking again, so a newly built row must take its like state from the backend rather
 * than from the old screen.
 */
package com.mivetor.app.view.journey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A second tap on a liked share's heart unlikes it, and a reopened program shows whether ana likes the share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class JourneyUnlikeTest {
    /**
     * The query that likes() matches: a like by u1 of u2's share of step a2 in course p1 of
     * company c1.
     */
    private static final Map<String, Object> LIKE = Map.of("userId", "u2", "companyId", "c1", "courseId", "p1", "actionId", "a2", "userIdLiked", "u1");

    @BeforeClass
    public static void backend() throws Exception { SyncedSession.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void aSecondTapUnlikesAndAReopenedRowShowsTheLike() throws Exception {
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        RecyclerView rows = open();
        assertRow(rows, "0 not liked");
        tap(rows);
        // Waits on the like record first; assertLikes then also waits for likesCount, since that
        // count is updated after the record.
        SyncedSession.waitFor(() -> likes() == 1);
        assertLikes(1);
        assertRow(rows, "1 liked");
        tap(rows);
        SyncedSession.waitFor(() -> likes() == 0);
        assertLikes(0);
        assertRow(rows, "0 not liked");
        // A new screen after the unlike must show no like, not the state the old row held.
        rows = open();
        assertRow(rows, "0 not liked");
        tap(rows);
        // Waits on any like rather than exactly one, so a duplicate record still ends the wait and
        // assertLikes then fails on the exact count.
        SyncedSession.waitFor(() -> likes() > 0);
        assertLikes(1);
        // A screen opened after the like must show the filled heart and count 1.
        assertRow(open(), "1 liked");
    }

    /** Ben's seeded share on a newly opened program screen's journey tab (its second page). */
    private static RecyclerView open() throws InterruptedException {
        // The extras name company c1, course p1 and chapter s1; setup() creates, starts and
        // resumes the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s1")).setup().get();
        main.viewPager.setCurrentItem(1);
        RecyclerView rows = ((JourneyFragment) main.pagerAdapter.getItem(1)).getView().findViewById(R.id.journeyTeamRecyclerView);
        // Waits until a row showing the seeded answer is laid out, so callers always get a list
        // holding that row.
        SyncedSession.waitFor(() -> JourneyRowTest.row(rows) != null);
        return rows;
    }

    private static void tap(RecyclerView rows) {
        JourneyRowTest.row(rows).findViewById(R.id.journeyTeamHeartIcon).performClick();
    }

    /** ana's likes of the share in the store. */
    private static int likes() {
        return SyncedSession.server.store.find("PostLike", LIKE).size();
    }

    private static void assertLikes(int likes) throws InterruptedException {
        // Both counts are checked after the wait, so a store holding a different number of like
        // records fails here.
        SyncedSession.waitFor(() -> ((Number) SyncedSession.server.store.get("Post", "post1").get("likesCount")).intValue() == likes); // counted after the like is stored
        assertEquals(likes, likes());
        assertEquals(likes, ((Number) SyncedSession.server.store.get("Post", "post1").get("likesCount")).intValue());
    }

    /** The row's heart count and whether its heart is filled (liked), once the row shows them. */
    private static void assertRow(RecyclerView rows, String shown) throws InterruptedException {
        // The wait lets a row that updates asynchronously reach the state; the assert then reports
        // the last shown value if the wait ran out.
        SyncedSession.waitFor(() -> shown.equals(shown(rows)));
        assertEquals(shown, shown(rows));
    }

    private static String shown(RecyclerView rows) {
        View row = JourneyRowTest.row(rows);
        // getCreatedFromResId gives the resource id the heart's drawable was loaded from; matching
        // it against ic_heart_filled tells a filled heart from any other.
        int heart = shadowOf(((ImageView) row.findViewById(R.id.journeyTeamHeartIcon)).getDrawable()).getCreatedFromResId();
        // For one like on a filled heart this yields "1 liked".
        return ((TextView) row.findViewById(R.id.journeyTeamHeartNumber)).getText() + (heart == R.drawable.ic_heart_filled ? " liked" : " not liked");
    }
}
