package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mivetor.app.view.main.ProgramPlayerTest.*;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.assessments.AssessmentActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.session.SessionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Jobs 9 and 11: once ana has answered the program's assessment, the right drawer lists its result card after the
 * sessions and still switches sessions (a class of its own: the assessment is answered once in the stand-in's store).
 */
@RunWith(RobolectricTestRunner.class)
public class RightDrawerAfterAssessmentTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void theDrawerSwitchesSessionsAfterARightAnswer() throws Exception {
        answerThenSwitchSessions(0, app.model.TitleRow.class); // knees bent: right, the passed card
    }

    /** The assessment step a16 answered on "Team lifts" with the option given; then drawer Posture, Team lifts, Posture. */
    public static void answerThenSwitchSessions(int option, Class<?> card) throws Exception {
        MainActivity main = openSessionByTap(openProgram(Learner.logIn()), "Team lifts");
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a16") != null);
        int step = session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a16"));
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        rows.scrollToPosition(step);
        laidOut(rows);
        rows.findViewHolderForAdapterPosition(step).itemView.performClick();
        AssessmentActivity assessment = Learner.next(main);
        Learner.waitFor(() -> Learner.texts(assessment).contains("Back bent, knees straight"));
        ((ViewGroup) assessment.findViewById(R.id.linear_main_container)).getChildAt(option).performClick();
        assessment.findViewById(R.id.checkmark).performClick();
        // Once graded, the drawer lists the result card after the two sessions.
        Learner.waitFor(() -> main.sessionAdapter.getItemCount() == 3);
        String[][] taps = {{"s1", "Posture", "a1", "a13", "Bend your knees"}, {"s2", "Team lifts", "a13", "a1", "Count to three"},
                {"s1", "Posture", "a1", "a13", "Bend your knees"}};
        for (String[] tap : taps) {
            main.drawerLayout.openDrawer(main.drawerRight, false);
            int row = main.sessionAdapter.findIndexMatchingId(tap[0]);
            main.progressRecyclerView.scrollToPosition(row);
            laidOut(main.progressRecyclerView);
            android.view.View item = main.progressRecyclerView.findViewHolderForAdapterPosition(row).itemView;
            assertTrue(texts(item).contains(tap[1]));
            item.findViewById(R.id.tappableAreaInDrawer).performClick();
            // The drawer's close, over the frames no test draws (RightDrawerSessionTest).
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
        }
        main.drawerLayout.openDrawer(main.drawerRight, false);
        laidOut(main.progressRecyclerView); // the card's row too
        assertEquals(3, main.sessionAdapter.getItemCount());
        assertTrue(card.isInstance(main.sessionAdapter.items.get(2)));
        assertTrue(main.progressRecyclerView.findViewHolderForAdapterPosition(2) != null);
    }
}
