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

/** Job 9: ana opens another session from the right drawer's list (a class of its own: the session it opens stays the user's current one for later tests in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class RightDrawerSessionTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void anySessionOpensFromTheRightDrawer() throws Exception {
        MainActivity main = continueProgram(openProgram(Learner.logIn()));
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // The right drawer (a swipe from the right edge, here its end state) lists the program's sessions.
        main.drawerLayout.openDrawer(main.drawerRight, false);
        Learner.waitFor(() -> laidOut(main.progressRecyclerView).containsAll(java.util.Arrays.asList("Posture", "Team lifts")));
        assertTrue(laidOut(main.progressRecyclerView).containsAll(java.util.Arrays.asList("Posture", "Team lifts")));
        // Tapping "Team lifts" shows that session: its title and its rows.
        int row = main.sessionAdapter.findIndexMatchingId("s2");
        main.progressRecyclerView.scrollToPosition(row);
        laidOut(main.progressRecyclerView);
        android.view.View teamLifts = main.progressRecyclerView.findViewHolderForAdapterPosition(row).itemView;
        assertTrue(texts(teamLifts).contains("Team lifts"));
        teamLifts.findViewById(R.id.tappableAreaInDrawer).performClick();
        Learner.waitFor(() -> session.sessionAdapter.findAction("a13") != null && Learner.texts(main).contains("Team lifts"));
        assertTrue(session.sessionAdapter.findAction("a13") != null);
        assertTrue(session.sessionAdapter.findAction("a1") == null);
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        Learner.waitFor(() -> laidOut(rows).contains("Count to three"));
        assertTrue(laidOut(rows).contains("Count to three"));
        assertTrue(Learner.texts(main).contains("Team lifts"));
    }
}
