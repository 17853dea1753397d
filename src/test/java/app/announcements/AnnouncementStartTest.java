/*
 * Checks that after a logged-in start from the launcher, an announcement stored on the test
 * backend is fetched and an announcement screen opens showing its title and first item. The
 * backend entry, the running task and the last-fetch time are all set before startLoggedIn. The
 * test then awaits the started intent and builds its activity to read the texts shown.
 */
package app.announcements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.bugreport.SdkReportingRun;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.mivetor.app.view.home.DrawerActivity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An announcement published on the backend is fetched at the app's start and shown over its home screen. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementStartTest extends SdkReportingRun {
    @Test
    public void publishedAnnouncementShowsAfterTheStart() throws Exception {
        // The single item's title is what the second text view should show, and the outer title is
        // what the first should show.
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("title", "Lessons now work offline");
        item.put("description", "Download a program to learn without a connection.");
        Map<String, Object> published = new LinkedHashMap<>();
        published.put("title", "What's new");
        published.put("type", 101);
        published.put("announcement", Collections.singletonList(item));
        server.store.put("SdkAnnouncement", published);
        Application application = ApplicationProvider.getApplicationContext();
        // The system's running task has the app's home screen on top.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The reported top activity is the home screen, so the task looks as if the app is in
        // front.
        task.topActivity = new ComponentName(application, DrawerActivity.class);
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        // No announcements fetched yet (as on a fresh install; the setting outlives the test's app in this JVM).
        announcement.settings.AnnouncementsSettings.setLastFetchedAt(0);
        startLoggedIn();
        // This waits up to about 20 s for an activity started from the application.
        Intent shown = await(() -> shadowOf(application).getNextStartedActivity());
        assertNotNull(shown);
        assertEquals(AnnouncementActivity.class.getName(), shown.getComponent().getClassName());
        AnnouncementActivity screen = Robolectric.buildActivity(AnnouncementActivity.class, shown).setup().get();
        // The first child of the fragment container holds the announcement title at index 0 and
        // the item's title at index 1.
        ViewGroup content = (ViewGroup) ((ViewGroup) screen.findViewById(com.instabug.survey.R.id.instabug_fragment_container)).getChildAt(0);
        assertEquals("What's new", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals("Lessons now work offline", ((TextView) content.getChildAt(1)).getText().toString());
    }
}
