package com.mivetor.app.view.progress;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ReadActivity;
import com.mivetor.app.view.actions.StepsTest;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Job 9: the program screen's progress tab lists the sessions of p1 with their progress. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class ProgramProgressTabTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void progressTabListsTheSessions() throws Exception {
        List<String> sessions = List.of("1 Posture", "0/2", "2 Team lifts", "0/13");
        Set<String> seen = progressRows(program(Learner.logIn()), sessions);
        assertTrue(seen.toString(), seen.containsAll(sessions));
    }

    /**
     * A read step done (a study without an answer), the program left and opened again: its tab lists the
     * sessions. It runs after the test above (by name), which sees a1 not yet done.
     */
    @Test
    public void progressTabOfTheProgramOpenedAgainListsTheSessions() throws Exception {
        Activity home = Learner.logIn();
        MainActivity main = program(home);
        progressRows(main, List.of("1 Posture", "0/2"));
        Activity read = Learner.open(ReadActivity.class, StepsTest.step(main, "a1"));
        Learner.waitFor(() -> read.findViewById(R.id.checkmark) != null);
        read.findViewById(R.id.checkmark).performClick();
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", Map.of("actionId", "a1", "viewed", 1)).isEmpty());
        main.onBackPressed(); // to the session page
        assertFalse(main.isFinishing());
        main.onBackPressed(); // out of the program
        List<String> sessions = List.of("1 Posture", "1/2", "2 Team lifts", "0/13");
        Set<String> seen = progressRows(program(home), sessions);
        assertTrue(seen.toString(), seen.containsAll(sessions));
    }

    /** The program p1 opened from the given screen as a card opens it, then Continue: the program player. */
    static MainActivity program(Activity from) throws Exception {
        Intent open = new Intent(from, CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        return Learner.next(program);
    }

    /** The progress tab's texts, read until they show the sessions. */
    static Set<String> progressRows(MainActivity main, List<String> sessions) throws Exception {
        main.viewPager.setCurrentItem(3);
        MyProgressFragment progress = (MyProgressFragment) main.pagerAdapter.getItem(3);
        Learner.waitFor(() -> progress.adapter.getItemCount() > 4);
        // Scrolled through as the learner does: the session rows (number, title, steps done of all) lie below the header.
        RecyclerView list = progress.getView().findViewById(R.id.progressRecyclerView);
        Set<String> seen = new LinkedHashSet<>();
        for (int row = 0; row < progress.adapter.getItemCount() && !seen.containsAll(sessions); row++) {
            list.scrollToPosition(row);
            Learner.idle();
            seen.addAll(Learner.texts(main));
        }
        return seen;
    }
}
