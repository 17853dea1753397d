/*
 * Opens MainActivity straight from company, course and chapter extras, after a login and sync that
 * selects program c1-p1 at session s1. It then checks that the screen has four tabs and that its
 * first pager page is a SessionFragment whose list adapter is in place. The backend is started
 * once for the class and stopped after it.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.session.SessionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void sessionOpensInProgramPlayer() throws Exception {
        // selectProgram takes the component that loginAndSync returns, so the login and the sync
        // finish before the program is chosen.
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As NotesActivity.viewSession opens a session of a program.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        intent.putExtra("companyId", "c1");
        intent.putExtra("courseId", "p1");
        intent.putExtra("chapterId", "s1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The tabs are counted straight after setup, before SyncedSession.idle runs any pending
        // work.
        assertEquals(4, main.tabLayout.getTabCount());
        SyncedSession.idle();
        // The session page is first and has its list adapter; its steps need the chapter sync (not answered yet).
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        assertTrue(session.sessionAdapter != null);
    }
}
