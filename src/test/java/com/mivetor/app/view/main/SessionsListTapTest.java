package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mivetor.app.view.main.ProgramPlayerTest.*;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.session.SessionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: ana opens another session by a tap in the sessions list (a class of its own: the session it opens stays the user's current one for later tests in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class SessionsListTapTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void sessionTappedInTheSessionsListOpensWithItsRows() throws Exception {
        CourseActivity program = openProgram(Learner.logIn());
        continueProgram(program); // the session screen at Posture, p1's current session
        MainActivity main = openSessionByTap(program, "Team lifts");
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a3") != null && laidOut(rows).contains("Count to three"));
        assertTrue(laidOut(rows).toString(), laidOut(rows).containsAll(java.util.Arrays.asList("Team lifts", "Count to three")));
        assertTrue(session.sessionAdapter.findAction("a13") != null); // and its later steps
        assertTrue(session.sessionAdapter.findAction("a1") == null); // Posture's steps are not shown
    }
}
