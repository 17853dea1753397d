package com.mivetor.app.view.progress;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ScreenBSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Job 9: the program screen's progress tab lists the sessions of p1 with their progress. */
@RunWith(RobolectricTestRunner.class)
public class ProgramProgressTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void progressTabListsTheSessions() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        main.viewPager.setCurrentItem(3);
        MyProgressFragment progress = (MyProgressFragment) main.pagerAdapter.getItem(3);
        Learner.waitFor(() -> progress.adapter.getItemCount() > 4);
        // Scrolled through as the learner does: the session rows (number, title, steps done of all) lie below the header.
        RecyclerView list = progress.getView().findViewById(R.id.progressRecyclerView);
        List<String> sessions = List.of("1 Posture", "0/2", "2 Team lifts", "0/13");
        Set<String> seen = new LinkedHashSet<>();
        for (int row = 0; row < progress.adapter.getItemCount() && !seen.containsAll(sessions); row++) {
            list.scrollToPosition(row);
            Learner.idle();
            seen.addAll(Learner.texts(main));
        }
        assertTrue(seen.toString(), seen.containsAll(sessions));
    }
}
