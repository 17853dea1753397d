package com.mivetor.app.view.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.ui.SurveyActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ScreenBSession;
import com.mivetor.app.view.mivetor.Mivetor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The survey of an action's kind shows when its screen reports back done, from the third done action on; the answer is stored. */
@RunWith(RobolectricTestRunner.class)
public class SessionSurveyTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
        ScreenBSession.server.store.put("SdkSurvey", new Gson().fromJson("{\"id\":32,\"title\":\"Certificate\",\"token\":\"certificate\",\"questions\":[{\"id\":81,\"title\":\"Was the certificate useful?\",\"options\":[\"Yes\",\"No\"]}]}", LinkedHashMap.class));
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void thirdDoneActionShowsTheSurveyOfItsKind() throws Exception {
        Learner.logIn();
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.Action.class).count() >= 15);
        Application app = ApplicationProvider.getApplicationContext();
        ScreenBSession.selectProgram(((Mivetor) app).component, "c1-p1", "s2");
        Intent intent = new Intent(app, MainActivity.class).putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a15") != null);

        // The certificate, word puzzle and certificate screens report back done, as each does to the session screen:
        // the certificate's survey waits for the third done action.
        List<Intent> surveys = new ArrayList<>();
        List<Integer> shownAfter = new ArrayList<>();
        String[] done = {"a15", "a12", "a15"};
        for (int i = 0; i < done.length; i++) {
            session.onActivityResult(110, Activity.RESULT_OK, new Intent().putExtra("actionId", done[i]));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SurveyActivity.class.getName())) {
                    surveys.add(next);
                    shownAfter.add(i + 1);
                }
            }
        }
        assertEquals(Collections.singletonList(3), shownAfter);
        Intent shown = surveys.get(0);
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
        assertEquals("Was the certificate useful?", ((TextView) screen.questionsList.getChildAt(1)).getText().toString());
        ((RadioGroup) screen.questionsList.getChildAt(2)).getChildAt(0).performClick();
        screen.submitButton.performClick();
        Learner.waitFor(() -> !ScreenBSession.server.store.find("SdkSurveyResponse", Collections.singletonMap("survey", "32")).isEmpty());
        Map<?, ?> answer = (Map<?, ?>) ((List<?>) ScreenBSession.server.store.find("SdkSurveyResponse",
                Collections.singletonMap("survey", "32")).get(0).get("responses")).get(0);
        assertEquals("Yes", answer.get("value"));
    }
}
