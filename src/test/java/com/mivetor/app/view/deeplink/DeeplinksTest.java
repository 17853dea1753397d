/*
 * Checks the group link and the global activity link for a user who is already signed in.
 * CuratorSession starts the backend and stores u1's session before each test. Each link screen is
 * built from an explicit VIEW Intent, and the test reads the Intent that screen started from its
 * shadow.
 */
package com.mivetor.app.view.deeplink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.activity.UserActivity;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Links opened while signed in: each deeplink screen hands its link on to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinksTest extends CuratorSession {

    @Test
    public void groupLinkOpensTheProgramsGroupAndActivityLinkTheActivityScreen() {
        Intent group = open(DeeplinkOpenGroupActivity.class, "https://app.example/group/c1/p1");
        assertEquals(MainActivity.class.getName(), group.getComponent().getClassName());
        DeeplinkData data = Parcels.unwrap(group.getParcelableExtra("deeplink"));
        // 12 is the type DeeplinkOpenGroupActivity gives, which matches DeeplinkLinksTest.
        assertEquals(12, data.getDeeplinkType());
        // The program's key as the app keys subscriptions (companyId-courseId).
        assertEquals("c1-p1", data.getCompanyIdCourseId());

        // This link's target is UserActivity, so no link data is read.
        Intent activity = open(DeeplinkOpenGlobalActivityScreen.class, "https://app.example/activity");
        assertEquals(UserActivity.class.getName(), activity.getComponent().getClassName());
    }

    private static Intent open(Class<? extends Activity> screen, String link) {
        // The four-argument constructor sets the action, the link and the explicit target in one
        // call. The result is null if the screen started nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link), ApplicationProvider.getApplicationContext(), screen);
        return shadowOf(Robolectric.buildActivity(screen, intent).setup().get()).getNextStartedActivity();
    }
}
