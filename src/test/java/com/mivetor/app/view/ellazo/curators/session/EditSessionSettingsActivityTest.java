package com.mivetor.app.view.ellazo.curators.session;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.mivetor.Mivetor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EditSessionSettingsActivityTest extends CuratorSession {

    /** The selected session's daily push, typed in its settings and saved, reaches the session on the backend. */
    @Test
    public void savedSettingsReachTheSession() throws Exception {
        selectProgram("c1-p1");
        Mivetor app = ApplicationProvider.getApplicationContext();
        app.component.createChatSource.get().updateCourseSubscription("c1", "p1", true).timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        app.component.accountSwitcher().setChapter("s2").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        // As EditSessionActivity's "session settings" opens it: with no extras.
        EditSessionSettingsActivity screen = Robolectric.buildActivity(EditSessionSettingsActivity.class,
                new Intent(app, EditSessionSettingsActivity.class)).setup().get();
        // The push is typed once the session's stored settings show (the second session's push editor replaces the
        // "unavailable" note): settings landing after the typing put the stored (empty) push back.
        await(() -> screen.sessionDailyPushUnavailable.getVisibility() == android.view.View.GONE ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(android.view.View.GONE, screen.sessionDailyPushUnavailable.getVisibility());
        screen.sessionDailyPush.setText("Time for your team lift");
        await(() -> screen.save.isEnabled() ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(true, screen.save.isEnabled());
        screen.save.performClick();

        assertEquals(1, awaitStored("Chapter", where("morningPush", "Time for your team lift")).size());
    }
}
