/*
 * Runs the failed-assessment path end to end. Before logging in, it sets the backend's retake
 * count on subscription c1_p1_u1 to 2. Ana then opens step a16, picks the second option and
 * submits it. The test waits for two results: a Study record on the backend marked incorrect, and
 * the local Realm subscription for p1 marked as completed. Only then does it open the evaluation
 * screen. It checks that this screen hands on to AssessmentFailedActivity, which shows the score
 * against the passing grade and hides the reset button.
 */
package com.mivetor.app.view.assessments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.actions.StepsTest;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 11, the failed branch: a wrong answer is graded 0 % and the failed screen shows it against the passing grade. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class AssessmentFailedTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void wrongAnswerShowsTheFailedScreen() throws Exception {
        // Ana has used both retakes the program allows, so the failed screen offers no reset.
        ((Map<String, Object>) SyncedSession.server.store.get("UserSubscription", "c1_p1_u1").get("progress")).put("assessmentsRetakeNum", 2);
        // The retake count is changed before logIn, ahead of anything the app loads for this user.
        DrawerActivity home = Learner.logIn();
        // StepsTest.step builds the intent for step a16, and Learner.open starts it as an
        // AssessmentActivity.
        AssessmentActivity assessment = Learner.open(AssessmentActivity.class, StepsTest.step(home, "a16"));
        // The options must be rendered before the child at index 1 can be clicked.
        Learner.waitFor(() -> Learner.texts(assessment).contains("Back bent, knees straight"));
        ((ViewGroup) assessment.findViewById(R.id.linear_main_container)).getChildAt(1).performClick(); // back bent: wrong
        // The checkmark submits the option selected by the click above.
        assessment.findViewById(R.id.checkmark).performClick();
        // A Study for a16 with isAssessmentCorrect false shows the backend graded the answer as
        // wrong.
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", Map.of("actionId", "a16", "isAssessmentCorrect", false)).isEmpty());
        Realm realm = Realm.getDefaultInstance();
        // Comparing with Boolean.TRUE treats a null flag as not yet completed, so the wait goes on
        // until the local record says true.
        Learner.waitFor(() -> Boolean.TRUE.equals(((UserSubscriptionData) realm.where(UserSubscriptionData.class)
                .equalTo("courseId", "p1").findFirst()).realmGet$assessmentsCompleted()));
        // The evaluation screen is opened with a plain intent and no extras.
        Activity evaluation = Learner.open(AssessmentEvaluationActivity.class, new Intent(home, AssessmentEvaluationActivity.class));
        // The screen that evaluation goes on to decides the branch. Checking its class shows the
        // failed branch was taken.
        Activity failed = Learner.next(evaluation);
        assertEquals(AssessmentFailedActivity.class, failed.getClass());
        Learner.waitFor(() -> Learner.texts(failed).contains("You scored 0%. The passing grade is 70%."));
        assertTrue(Learner.texts(failed).contains("You scored 0%. The passing grade is 70%."));
        // Waiting first gives the screen time to hide the reset button. isShown is false when the
        // view or any ancestor is not visible.
        Learner.waitFor(() -> !failed.findViewById(R.id.resetScore).isShown());
        assertFalse(failed.findViewById(R.id.resetScore).isShown());
    }
}
