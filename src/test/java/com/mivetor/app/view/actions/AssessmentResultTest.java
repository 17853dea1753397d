/*
 * Walks a learner through a wrong answer to an assessment step and checks the result flow that
 * follows by itself. After login it waits for the synced actions, selects program c1-p1 at session
 * s2, opens the session screen, taps the row of action a16, picks the wrong option and submits. It
 * then checks that the session screen starts the evaluation screen, that the graded study reached
 * the backend store, and that the evaluation forwards to the failed screen with a 0% score.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.assessments.AssessmentActivity;
import com.mivetor.app.view.assessments.AssessmentEvaluationActivity;
import com.mivetor.app.view.assessments.AssessmentFailedActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.session.SessionFragment;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 11: after the graded answer the session screen opens the result by itself (a class of its own: the
 * stand-in's fresh store, where the program's assessments are not completed yet).
 */
@RunWith(RobolectricTestRunner.class)
public class AssessmentResultTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Learner.start sets up the backend this class uses, which is stopped through
        // SyncedSession.server after the class.
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void assessmentResultOpensByItself() throws Exception {
        DrawerActivity home = Learner.logIn();
        // Waits until at least 16 synced actions are in Realm before the session screen is opened.
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 16);
        // Session 2 open on the session screen, whose row of the assessment step is tapped.
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s2");
        MainActivity main = Learner.open(MainActivity.class, new Intent(home, MainActivity.class)
                .putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2"));
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a16") != null);
        // The adapter row of a16, used to scroll to it and to click it.
        int row = session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a16"));
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.initialSessionItemRecyclerView);
        // A RecyclerView only has view holders for rows it has laid out, so the row is scrolled
        // into view and the looper idled before its holder is read.
        list.scrollToPosition(row);
        Learner.idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        AssessmentActivity assessment = Learner.next(main);
        Learner.waitFor(() -> Learner.texts(assessment).contains("Back bent, knees straight"));
        ((ViewGroup) assessment.findViewById(R.id.linear_main_container)).getChildAt(1).performClick(); // back bent: wrong
        // The checkmark submits the selected answer for grading.
        assessment.findViewById(R.id.checkmark).performClick();
        // Once graded, the session screen opens the evaluation itself; it forwards to the result.
        AtomicReference<Intent> opened = new AtomicReference<>();
        Learner.waitFor(() -> {
            // Every intent started so far is drained, and only one naming the evaluation screen is
            // kept, since other screens may be started as well.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
                if (AssessmentEvaluationActivity.class.getName().equals(next.getComponent().getClassName())) opened.set(next);
            }
            return opened.get() != null;
        });
        assertTrue(opened.get() != null);
        // The backend must hold a Study record for a16 marked incorrect.
        Map<String, Object> graded = Map.of("actionId", "a16", "isAssessmentCorrect", false);
        assertTrue(!SyncedSession.server.store.find("Study", graded).isEmpty());
        // The evaluation screen is built from the intent the session screen sent, and the screen
        // it opens next is the result.
        Activity result = Learner.next(Learner.open(AssessmentEvaluationActivity.class, opened.get()));
        assertEquals(AssessmentFailedActivity.class, result.getClass());
        assertTrue(Learner.texts(result).contains("You scored 0%. The passing grade is 70%."));
    }
}
