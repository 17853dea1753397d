package com.mivetor.app.view.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.deeplink.joingroup.DeeplinkJoinGroupActivity;
import com.mivetor.app.view.main.ScreenBSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkLinksTest {
    @BeforeClass
    public static void backend() throws Exception {
        ScreenBSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void joinLinkOfAProgramShowsItToASignedOutUser() throws Exception {
        ScreenBSession.server.store.get("Company", "c1").put("accessCodes", Collections.singletonList("JOIN1"));
        Intent next = open(DeeplinkJoinGroupActivity.class, "https://l.example/join/JOIN1?courseId=p1");
        assertEquals(DeeplinkJoinProgramActivity.class.getName(), next.getComponent().getClassName());
        DeeplinkJoinProgramActivity join = Robolectric.buildActivity(DeeplinkJoinProgramActivity.class, next).setup().get();
        ScreenBSession.waitFor(() -> join.programTitle.getText().length() > 0);
        assertEquals("Safe lifting", join.programTitle.getText().toString());
        assertEquals("Lift loads without strain.", join.programDescription.getText().toString());
    }

    private static Intent open(Class<? extends Activity> screen, String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(ApplicationProvider.getApplicationContext(), screen);
        Activity activity = Robolectric.buildActivity(screen, view).setup().get();
        ScreenBSession.idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
