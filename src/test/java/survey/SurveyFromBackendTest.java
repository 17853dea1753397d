/*
 * Seeds one published survey in a local backend and lets the app's start fetch it. The test shows
 * the survey by its token, picks its first option and submits. It then checks that the answer was
 * marked locally and stored by the backend. The backend starts once for the class, and its
 * addresses go into system properties and the SDK's base URL before any test runs.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioGroup;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendServer;

import com.google.gson.Gson;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.Surveys;
import com.instabug.survey.ui.SurveyActivity;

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

/** The app's start (Mivetor starts the surveys plugin) fetches a survey from the backend; it is shown and answered. */
@RunWith(RobolectricTestRunner.class)
public class SurveyFromBackendTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0).start();
        // Gson reads the id as 12.0; the backend matches a response path's survey id against it
        // written as a whole number, "12".
        server.store.put("SdkSurvey", new Gson().fromJson("{\"id\":12,\"title\":\"Your course\",\"token\":\"course\","
                + "\"questions\":[{\"id\":70,\"title\":\"How was it?\",\"options\":[\"Good\",\"Bad\"]}]}", LinkedHashMap.class));
        System.setProperty("mivetor.api.url", server.url() + "/");
        System.setProperty("mivetor.graphql.url", server.url() + "/graphql?p=android");
        System.setProperty("mivetor.graphql.ws.url", server.webSocketUrl());
        System.setProperty("sdk.base.url", server.url() + "/api/sdk/v3");
        NetworkManager.baseUrl = System.getProperty("sdk.base.url");
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        server.stop();
    }

    @Test
    public void fetchedSurveyIsShownAndItsAnswerStored() throws Exception {
        // Waits up to 5 s (100 polls of 50 ms) for the fetched survey to be known by its token.
        for (int i = 0; i < 100 && SurveyPlugin.findByToken("course") == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(Surveys.showSurvey("course"));
        // Robolectric does not launch the started screen by itself, so its intent is taken from
        // the application shadow and built into an activity.
        Intent shown = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
        // Child 1 is the question's title and child 2 its option group, as laid out for a
        // one-question survey.
        assertEquals("How was it?", ((android.widget.TextView) screen.questionsList.getChildAt(1)).getText().toString());
        ((RadioGroup) screen.questionsList.getChildAt(2)).getChildAt(0).performClick();
        screen.submitButton.performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(screen.isFinishing());
        assertTrue(Surveys.hasRespondToSurvey("course"));
        List<Map<String, Object>> answers = server.store.find("SdkSurveyResponse", Collections.singletonMap("survey", "12"));
        assertEquals(1, answers.size());
        Map<?, ?> answer = (Map<?, ?>) ((List<?>) answers.get(0).get("responses")).get(0);
        // The value is 70.0 because the stored answer was parsed by Gson, which reads every JSON
        // number as a double.
        assertEquals(70.0, answer.get("question_id"));
        assertEquals("Good", answer.get("value"));
    }
}
