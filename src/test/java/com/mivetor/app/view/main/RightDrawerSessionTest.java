package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mivetor.app.view.main.ProgramPlayerTest.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.session.SessionFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 9: ana opens another session from the right drawer's list (a class of its own: the session it opens stays the user's current one for later tests in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class RightDrawerSessionTest {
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
    public void anySessionOpensFromTheRightDrawer() throws Exception {
        MainActivity main = continueProgram(openProgram(Learner.logIn()));
        // The right drawer (a swipe from the right edge, here its end state) lists the program's sessions.
        main.drawerLayout.openDrawer(main.drawerRight, false);
        Learner.waitFor(() -> laidOut(main.progressRecyclerView).containsAll(java.util.Arrays.asList("Posture", "Team lifts")));
        assertTrue(laidOut(main.progressRecyclerView).containsAll(java.util.Arrays.asList("Posture", "Team lifts")));
        // Tapping "Team lifts", then "Posture", then "Team lifts" again shows each: its title and rows, the drawer's mark on it.
        String[][] taps = {{"s2", "Team lifts", "a13", "a1", "Count to three"}, {"s1", "Posture", "a1", "a13", "Bend your knees"},
                {"s2", "Team lifts", "a13", "a1", "Count to three"}};
        for (String[] tap : taps) {
            int row = tapInDrawer(main, tap);
            if (tap == taps[0]) { // a user sync (after any write at the server) stores ana's program again, its progress newer
                io.realm.Realm.getDefaultInstance().executeTransaction(r -> ((com.mivetor.app.models.realm.UserSubscriptionData)
                        app.config.RealmQueries.queryUserSubscriptions(r, "c1-p1").findFirst()).setProgressUpdatedAt(System.currentTimeMillis()));
                for (int i = 0; i < 40 && main.sessionAdapter.findCurrentIndex() == row; i++) Learner.idle(); // the session it keeps
            }
        }
    }

    /** A left session screen's streams end with it, so the drawer of the program opened again throws nothing (it ends on Posture, as ana began). */
    @Test
    public void theDrawerWorksInAProgramOpenedAgainAfterHome() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            DrawerActivity home = Learner.logIn();
            MainActivity first = continueProgram(openProgram(home));
            // Step a1 read, then Team lifts from the drawer; back to home: the session screen is finished and destroyed.
            SessionFragment session = (SessionFragment) first.pagerAdapter.getItem(0);
            androidx.recyclerview.widget.RecyclerView rows = first.findViewById(R.id.initialSessionItemRecyclerView);
            int step = session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a1"));
            rows.scrollToPosition(step);
            laidOut(rows);
            rows.findViewHolderForAdapterPosition(step).itemView.performClick();
            android.app.Activity read = Learner.next(first);
            Learner.waitFor(() -> Learner.texts(read).contains("Bend your knees, not your back."));
            read.findViewById(R.id.checkmark).performClick();
            tapInDrawer(first, new String[] {"s2", "Team lifts", "a13", "a1", "Count to three"});
            first.onBackPressed();
            assertTrue(first.isFinishing());
            android.app.Instrumentation app = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            app.callActivityOnPause(first);
            app.callActivityOnStop(first);
            app.callActivityOnDestroy(first);
            // The program opened again, Continue, Posture from the drawer.
            CourseActivity program = openProgram(home);
            program.findViewById(R.id.courseSwitch).performClick();
            MainActivity again = Learner.next(program);
            Learner.waitFor(() -> again.sessionAdapter.findIndexMatchingId("s1") >= 0);
            tapInDrawer(again, new String[] {"s1", "Posture", "a1", "a13", "Bend your knees"});
            assertEquals("[]", uncaught.toString());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
    }
    /** The right drawer's row of session tap[0] (titled tap[1]) tapped: the page then lists tap[2], not tap[3], shows tap[4]. */
    static int tapInDrawer(MainActivity main, String[] tap) throws Exception {
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        main.drawerLayout.openDrawer(main.drawerRight, false);
        int row = main.sessionAdapter.findIndexMatchingId(tap[0]);
        main.progressRecyclerView.scrollToPosition(row);
        laidOut(main.progressRecyclerView);
        android.view.View item = main.progressRecyclerView.findViewHolderForAdapterPosition(row).itemView;
        assertTrue(texts(item).contains(tap[1]));
        item.findViewById(R.id.tappableAreaInDrawer).performClick();
        // The drawer closes over frames (its slide is computed as it draws), which no test draws: given here. Until it
        // is closed, MainActivity holds the drawer's new rows (deferActions).
        for (int i = 0; i < 100 && main.drawerLayout.isDrawerOpen(main.drawerRight); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.drawerLayout.computeScroll();
        }
        Learner.waitFor(() -> session.sessionAdapter.findAction(tap[2]) != null && session.sessionAdapter.findAction(tap[3]) == null
                && fromTop(rows).contains(tap[4]) && Learner.texts(main).contains(tap[1]) && main.sessionAdapter.findCurrentIndex() == row);
        assertTrue(session.sessionAdapter.findAction(tap[2]) != null);
        assertTrue(session.sessionAdapter.findAction(tap[3]) == null);
        assertTrue(fromTop(rows).contains(tap[4]));
        assertTrue(Learner.texts(main).contains(tap[1]));
        assertEquals(row, main.sessionAdapter.findCurrentIndex());
        return row;
    }
}
