/*
 * Drives the surveys SDK against a MockWebServer that answers with scripted bodies in the order
 * they are enqueued. It checks each request the SDK sends: the fetch, the answer to a shown
 * survey, and that a second fetch soon after the first sends nothing. A plain Application is used,
 * so the test itself starts the surveys plugin or the fetcher. Each test gets a new server,
 * started before it and shut down after it.
 */
package survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.Surveys;
import com.instabug.survey.ui.SurveyActivity;

import surveycache.SurveyCache;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SurveysFetcherTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Every SDK call goes under /api/sdk/v3 on this test's server.
        NetworkManager.baseUrl = server.url("/api/sdk/v3").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void fetchedSurveyIsShownAndItsAnswerSentBack() throws Exception {
        // First answer, for the fetch: survey 7 is published, and survey 8 is only listed by id as
        // paused.
        server.enqueue(new MockResponse().setBody("{\"published\":[{\"id\":7,\"title\":\"Your visit\",\"token\":\"visit\","
                + "\"questions\":[{\"id\":70,\"title\":\"How was it?\",\"options\":[\"Good\",\"Bad\"]}]}],\"paused\":[8]}"));
        // Second answer, for the posted survey response.
        server.enqueue(new MockResponse().setBody("{}"));
        Application app = ApplicationProvider.getApplicationContext();
        SurveyPlugin.e(new SurveyPlugin(), app);

        // Waits up to 60 s; the first request after the plugin starts must be the survey fetch
        // with a locale query.
        RecordedRequest fetch = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(fetch.getPath().startsWith("/api/sdk/v3/surveys/v8?locale="));
        // Polls every 20 ms until the fetched survey is found by its token.
        for (int i = 0; i < 3000 && SurveyPlugin.findByToken("visit") == null; i++) { // up to a minute
            Thread.sleep(20);
        }
        assertTrue(SurveyPlugin.findSurvey(8).paused);
        assertTrue(Surveys.showSurvey("visit"));

        Intent shown = shadowOf(app).getNextStartedActivity();
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, shown).setup().get();
        RadioButton good = null;
        boolean questionShown = false;
        // The screen's children are scanned rather than taken at fixed positions; good ends as the
        // first button of the last option group found.
        for (int i = 0; i < activity.questionsList.getChildCount(); i++) {
            View child = activity.questionsList.getChildAt(i);
            if (child instanceof TextView && "How was it?".equals(((TextView) child).getText().toString())) {
                questionShown = true;
            }
            if (child instanceof RadioGroup) {
                good = (RadioButton) ((ViewGroup) child).getChildAt(0);
            }
        }
        assertTrue(questionShown);
        assertNotNull(good);
        good.performClick();
        activity.submitButton.performClick();

        RecordedRequest answer = server.takeRequest(60, TimeUnit.SECONDS);
        // The answer goes to the survey's own id, 7, under the v8 responses path.
        assertEquals("/api/sdk/v3/surveys/7/v8/responses", answer.getPath());
        String body = answer.getBody().readUtf8();
        assertTrue(body.contains("\"question_id\":70"));
        assertTrue(body.contains("\"value\":\"Good\""));
        for (int i = 0; i < 3000 && !activity.isFinishing(); i++) { // up to a minute
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertTrue(Surveys.hasRespondToSurvey("visit"));
        // Once the survey is answered, it is not shown again.
        assertFalse(Surveys.showSurvey("visit"));
    }

    @Test
    public void secondFetchWithinTenSecondsIsSkipped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"published\":[],\"paused\":[]}"));
        // The fetcher writes the survey_last_fetch_time key in this cache's preferences, which the
        // loop below waits for.
        SurveyCache.init(ApplicationProvider.getApplicationContext());
        SurveysFetcher fetcher = new SurveysFetcher();
        fetcher.callback = new SurveyPlugin();
        fetcher.fetchSurveys("en");
        assertNotNull(server.takeRequest(60, TimeUnit.SECONDS));
        for (int i = 0; i < 3000 && !SurveyCache.getInstance().preferences.contains("survey_last_fetch_time"); i++) { // up to a minute
            Thread.sleep(20);
        }

        fetcher.fetchSurveys("en");
        // No request arrives within 1 s, so the second fetch was skipped.
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }
}
