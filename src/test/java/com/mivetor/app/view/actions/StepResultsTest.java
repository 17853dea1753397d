/*
 * Covers the steps whose outcome appears on a further screen: a certificate request, an assessment
 * graded and passed, single-choice and puzzle answers with their session rows, and the certificate
 * name field. Each test logs in afresh and waits until program p1's steps are synced into Realm.
 * It then opens a step with the Intent StepsTest.step builds and acts on the screen. Last, it
 * waits on the test server's store and on Realm for the recorded outcome. Learner.next reaches the
 * screen a step opens after it.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.actions.certificate.RequestCertificateActivity;
import com.mivetor.app.view.assessments.AssessmentActivity;
import com.mivetor.app.view.assessments.AssessmentEvaluationActivity;
import com.mivetor.app.view.assessments.AssessmentPassedActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.session.SessionAdapter;
import com.mivetor.app.view.session.SessionFragment;

import io.realm.Realm;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Job 10, the steps with a result screen (a class of their own: a JVM's later log-ins ran slow to sync). */
@RunWith(RobolectricTestRunner.class)
public class StepResultsTest {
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
    public void certificateIsRequestedInTheTypedName() throws Exception {
        // A fresh session is needed each time, since Learner.end runs after each test.
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        RequestCertificateActivity request = Learner.open(RequestCertificateActivity.class, StepsTest.step(home, "a15"));
        Learner.waitFor(() -> ((TextView) request.findViewById(R.id.et_name)).length() > 0); // her name shown, as a person waits before typing over it
        String name = "Ana Lopez " + System.nanoTime() % 1000; // a name of this run's own (a rerun finds its own certificate)
        ((TextView) request.findViewById(R.id.et_name)).setText(name);
        // Sends the request with the typed name; the next screen is reached from the request
        // screen.
        request.findViewById(R.id.iv_request_certificate).performClick();
        Activity certificate = Learner.next(request);
        // The certificate is looked up by the typed name, which is unique to this run, so an older
        // certificate is never matched.
        Learner.waitFor(() -> !SyncedSession.server.store.find("Certificate", Map.of("userFullName", name)).isEmpty());
        Map<String, Object> issued = SyncedSession.server.store.find("Certificate", Map.of("userFullName", name)).get(0);
        // The certificate screen must show the url the server stored for this very certificate.
        Learner.waitFor(() -> Learner.texts(certificate).contains(issued.get("url")));
        assertTrue(Learner.texts(certificate).contains(issued.get("url")));
    }

    @Test
    public void assessmentIsAnsweredGradedAndPassed() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15); // p1's 15 steps (a4, of p2, is not synced: a wait for 16 always ran out)
        // Step a16 opens AssessmentActivity; the test waits for an option's text before reading
        // the question.
        AssessmentActivity assessment = Learner.open(AssessmentActivity.class, StepsTest.step(home, "a16"));
        Learner.waitFor(() -> Learner.texts(assessment).contains("Back bent, knees straight"));
        assertTrue(Learner.texts(assessment).contains("Which lift is safe?"));
        ((ViewGroup) assessment.findViewById(R.id.linear_main_container)).getChildAt(0).performClick(); // knees bent: right
        // The checkmark submits the choice just clicked.
        assessment.findViewById(R.id.checkmark).performClick();
        // A Study row for a16 with isAssessmentCorrect true shows the server graded the answer as
        // right.
        Map<String, Object> graded = Map.of("actionId", "a16", "isAssessmentCorrect", true);
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", graded).isEmpty());
        // The evaluation screen is opened only after the local program record holds the grade 100.
        Learner.waitFor(() -> Integer.valueOf(100).equals(((UserSubscriptionData) realm.where(UserSubscriptionData.class)
                .equalTo("courseId", "p1").findFirst()).realmGet$assessmentGrade()));
        // As the session screen opens the result (SessionFragment.openAssessmentEvaluation).
        Activity evaluation = Learner.open(AssessmentEvaluationActivity.class, new Intent(home, AssessmentEvaluationActivity.class));
        Activity passed = Learner.next(evaluation);
        // With a grade of 100, the evaluation screen goes on to AssessmentPassedActivity.
        assertEquals(AssessmentPassedActivity.class, passed.getClass());
        Learner.waitFor(() -> Learner.texts(passed).contains("Your score: 100%"));
        assertTrue(Learner.texts(passed).contains("Your score: 100%"));
    }

    @Test
    public void choiceAndPuzzleAnswersAreStoredAndTheirRowsDone() throws Exception {
        DrawerActivity home = Learner.logIn();
        // Waits for the synced steps on the default Realm instance, without keeping a variable.
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 15);
        ChooseActivity choose = Learner.open(ChooseActivity.class, StepsTest.step(home, "a11"));
        Learner.waitFor(() -> Learner.texts(choose).contains("A single chair"));
        choose.optionsContainer.getChildAt(0).performClick(); // "Boxes over 25 kg", a right answer: its key is the answer
        // The answer is matched as a whole string, so the exact form the choice screen sends for
        // the clicked row must match.
        Map<String, Object> chosen = Map.of("actionId", "a11", "answer", "Boxes over 25 kg+|Ask a colleague|m1\n");
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", chosen).isEmpty());
        // Exactly one Study row carries this answer for a11.
        assertEquals(1, SyncedSession.server.store.find("Study", chosen).size());
        PuzzleActivity puzzle = Learner.open(PuzzleActivity.class, StepsTest.step(home, "a12"));
        StepsTest.shown(puzzle, "a12");
        // Four taps, one for each letter in this order; the answer expected below is those letters
        // as typed.
        for (String letter : new String[] {"K", "N", "E", "S"}) puzzle.findKeyboardButton(letter).performClick(); // KNEES
        Map<String, Object> solved = Map.of("actionId", "a12", "answer", "KNES");
        Learner.waitFor(() -> !SyncedSession.server.store.find("Study", solved).isEmpty());
        assertEquals(1, SyncedSession.server.store.find("Study", solved).size());
        // The close button finishes the puzzle screen.
        puzzle.findViewById(R.id.close).performClick();
        assertTrue(puzzle.isFinishing());
        // Selects p1's session s2 in the app component, then opens MainActivity with the same ids
        // as extras.
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s2");
        MainActivity main = Learner.open(MainActivity.class, new Intent(home, MainActivity.class).putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2"));
        // The pager's first page holds the session fragment, and its adapter holds the rows.
        SessionAdapter rows = ((SessionFragment) main.pagerAdapter.getItem(0)).sessionAdapter;
        // A row is interactive once its step is done, and both rows are checked.
        Learner.waitFor(() -> rows.findAction("a11") != null && rows.findAction("a11").interactive && rows.findAction("a12").interactive);
        assertTrue(rows.findAction("a11").interactive && rows.findAction("a12").interactive);
    }

    @Test
    public void certificateNameFieldOffersTheUsersName() throws Exception {
        DrawerActivity home = Learner.logIn();
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).count() >= 16);
        RequestCertificateActivity request = Learner.open(RequestCertificateActivity.class, StepsTest.step(home, "a15"));
        TextView name = request.findViewById(R.id.et_name);
        // The field is filled after the screen opens, so its text is awaited before it is
        // compared.
        Learner.waitFor(() -> name.getText().length() > 0);
        // ana's name, not the step's title "Certificate".
        assertEquals("Ana Lopez", name.getText().toString());
    }
}
