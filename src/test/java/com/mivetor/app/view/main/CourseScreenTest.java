/*
 * Opens CourseActivity for program c1-p1 the way a program card does, after SyncedSession has
 * logged in, synced and selected that program. It then checks the details screen's title and the
 * text it shows for the program's sessions.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void programCardOpensDetails() throws Exception {
        // Logs in, syncs and selects program c1-p1 with chapter s1 before the activity is built.
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As HomeFragment.showShareResult opens a program card.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CourseActivity.class);
        intent.putExtra("companyIdcourseId", "c1-p1");
        intent.putExtra("organizationId", "o1");
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // The title is filled in after setup returns, so the test waits until it holds any text.
        SyncedSession.waitFor(() -> course.title.getText().length() > 0);
        assertEquals("Safe lifting", course.title.getText().toString());
        // The sessions count is shown as text, so it is compared as the string "2".
        assertEquals("2", course.courseSessions.getText().toString());
    }
}
