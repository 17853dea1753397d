package com.mivetor.app.view.journey;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A share another member posts while the program screen's Journey tab is open reaches that tab. */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the journey's rows come below its post box and header.
@Config(qualifiers = "w360dp-h640dp")
public class JourneyLiveShareTest {
    @BeforeClass
    public static void backend() throws Exception { Learner.start(); }

    @AfterClass
    public static void stop() throws Exception { SyncedSession.server.stop(); }

    @Test
    public void aShareOfAnotherMemberReachesTheOpenJourney() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class).putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        main.viewPager.setCurrentItem(1);
        Learner.waitFor(() -> Learner.texts(main).contains("Boxes of floor tiles"));
        // Ben (u2, in ana's group c1-p1) shares his answer of step a2 from his own phone, as the app posts a share.
        SyncedSession.server.store.put("Session", new LinkedHashMap<>(Map.of("access_token", "ben-phone", "userId", "u2")));
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(SyncedSession.server.url() + "/api/v1/studies/shared"))
                .header("Authorization", "Bearer ben-phone").POST(HttpRequest.BodyPublishers.ofString("{\"companyId\":\"c1\",\"courseId\":\"p1\","
                + "\"chapterId\":\"s1\",\"actionId\":\"a2\",\"title\":\"Your workplace\",\"contentType\":\"qa\",\"answer\":\"Pallets\"}")).build(),
                HttpResponse.BodyHandlers.ofString());
        // The open tab shows the new share first, above the one it showed.
        Learner.waitFor(() -> Learner.texts(main).contains("Pallets"));
        List<String> shown = Learner.texts(main);
        assertTrue(shown.toString(), shown.contains("Pallets") && shown.indexOf("Pallets") < shown.indexOf("Boxes of floor tiles"));
    }
}
