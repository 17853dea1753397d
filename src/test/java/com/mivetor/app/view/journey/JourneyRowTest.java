package com.mivetor.app.view.journey;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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

/**
 * A journey row shows who shared and the share's stored likes, and its heart likes that share. A class of
 * its own: JourneyFeedTest adds a post and opens the program screen again in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the journey's rows come below its post box and header.
@Config(qualifiers = "w360dp-h640dp")
public class JourneyRowTest {
    @BeforeClass
    public static void backend() throws Exception { SyncedSession.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void aRowShowsWhoSharedAndItsLikes() throws Exception {
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As NotesActivity.viewSession opens a program's screen; the journey tab is its second page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s1")).setup().get();
        main.viewPager.setCurrentItem(1);
        RecyclerView rows = ((JourneyFragment) main.pagerAdapter.getItem(1)).getView().findViewById(R.id.journeyTeamRecyclerView);
        // Ben's seeded share of a2, which the store holds with no likes.
        SyncedSession.waitFor(() -> row(rows) != null);
        View row = row(rows);
        assertEquals("Ben Kim", ((TextView) row.findViewById(R.id.journeyTeamAuthor)).getText().toString());
        assertEquals("BK", ((TextView) row.findViewById(R.id.emptyUserImageText)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.journeyTeamHeartNumber)).getText().toString());
        row.findViewById(R.id.journeyTeamHeartIcon).performClick();
        Map<String, Object> like = Map.of("userId", "u2", "companyId", "c1", "courseId", "p1", "actionId", "a2", "userIdLiked", "u1");
        SyncedSession.waitFor(() -> !SyncedSession.server.store.find("PostLike", like).isEmpty() // the like, then its share's count
                && ((Number) SyncedSession.server.store.get("Post", "post1").get("likesCount")).intValue() == 1);
        assertEquals(1, ((Number) SyncedSession.server.store.get("Post", "post1").get("likesCount")).intValue());
        assertEquals("1", ((TextView) row.findViewById(R.id.journeyTeamHeartNumber)).getText().toString());
    }

    static View row(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView answer = rows.getChildAt(i).findViewById(R.id.journeyTeamDescription);
            if (answer != null && "Boxes of floor tiles".contentEquals(answer.getText())) return rows.getChildAt(i);
        }
        return null;
    }
}
