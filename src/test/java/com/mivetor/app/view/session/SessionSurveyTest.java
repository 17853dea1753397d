/*
 * Checks that the survey tied to a quote step appears only after the third time that step is
 * reported done, and that its answer is stored. One survey is seeded before any test. The test
 * logs in through the inherited helpers and opens session s2 of program p1. It then repeats
 * quoteDone, which opens the step from the session screen, ticks it, hands its result back and
 * collects any survey screen started in reply. The survey is answered on its own screen, and the
 * response is looked up on the server by survey id.
 */
package com.mivetor.app.view.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.bugreport.SdkReportingRun;

import com.google.gson.Gson;
import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.view.actions.ShareCitationActivity;
import com.mivetor.app.view.actions.StepsTest;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.ui.SurveyActivity;

import io.realm.Realm;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** From the launcher: the step screens report back done to the session screen; from the third done step on, the survey of its kind shows; the answer is stored. */
@RunWith(RobolectricTestRunner.class)
public class SessionSurveyTest extends SdkReportingRun {
    @BeforeClass
    public static void survey() {
        // One survey, id 32 with token quote, holding one question whose options are Yes then No;
        // the answer click below relies on this order.
        server.store.put("SdkSurvey", new Gson().fromJson("{\"id\":32,\"title\":\"Quote\",\"token\":\"quote\",\"questions\":[{\"id\":81,\"title\":\"Did the saying help?\",\"options\":[\"Yes\",\"No\"]}]}", LinkedHashMap.class));
    }

    @Test
    public void thirdDoneStepShowsTheSurveyOfItsKind() throws Exception {
        DrawerActivity home = startLoggedIn();
        Learner.waitFor(() -> Realm.getDefaultInstance().where(Action.class).equalTo("actionId", "a14").count() == 1);
        // The session s2 of program p1 opened as NotesActivity.viewSession opens it.
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s2");
        Intent intent = new Intent(home, MainActivity.class).putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // The session list must already hold step a14 before quoteDone can open it from its row.
        await(() -> session.sessionAdapter.findAction("a14"));

        Learner.waitFor(() -> SurveyPlugin.findByToken("quote") != null); // fetched at the app's start
        // The quote step, opened from its row and done: its survey waits for the third done step.
        assertNull(quoteDone(main, session));
        assertNull(quoteDone(main, session));
        // The third done report is the first one expected to start the survey screen.
        Intent survey = quoteDone(main, session);
        assertNotNull(survey);
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, survey).setup().get();
        // Child 1 of the questions list is the question title and child 2 its radio group, whose
        // first button is Yes.
        assertEquals("Did the saying help?", ((TextView) screen.questionsList.getChildAt(1)).getText().toString());
        ((RadioGroup) screen.questionsList.getChildAt(2)).getChildAt(0).performClick();
        screen.submitButton.performClick();
        Map<String, Object> mine = Collections.singletonMap("survey", "32");
        Learner.waitFor(() -> !server.store.find("SdkSurveyResponse", mine).isEmpty());
        List<Map<String, Object>> answers = server.store.find("SdkSurveyResponse", mine);
        assertEquals("Yes", ((Map<?, ?>) ((List<?>) answers.get(0).get("responses")).get(0)).get("value"));
        assertNull(quoteDone(main, session)); // answered: not shown again
    }

    /** Opens the quote step as a tap on its row does (CitationClickListener), ticks it done; the survey screen it leads to, if any. */
    private static Intent quoteDone(MainActivity main, SessionFragment session) throws Exception {
        // Drains activities started earlier, so only those started by this pass are inspected
        // below.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        session.openActionContent(false, true, false, session.sessionAdapter.findAction("a14"));
        ShadowActivity.IntentForResult opened = await(() -> shadowOf(main).getNextStartedActivityForResult());
        Activity step = Robolectric.buildActivity(ShareCitationActivity.class, opened.intent).setup().get();
        StepsTest.shown(step, "a14");
        step.findViewById(R.id.checkmark).performClick();
        Learner.waitFor(step::isFinishing);
        // Hands the step's result code and data back to the session screen, as the framework would
        // when the step finishes.
        shadowOf(main).receiveResult(opened.intent, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        Intent survey = null;
        // Keeps the last SurveyActivity intent among everything started in reply, so null means no
        // survey was shown on this pass.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            survey = next.getComponent().getClassName().equals(SurveyActivity.class.getName()) ? next : survey;
        }
        return survey;
    }
}
