/*
 * Checks a timed session from the learner's side. Starting it from its start row stores a start
 * time on the server, shows a countdown and removes the start row. A session whose time runs out
 * gets an end time stored. Both tests log in through openTimedProgram, open program p5 of company
 * c3 and continue into its session screen. Learner.end runs after each test, and the server is
 * stopped once after the class.
 */
package com.mivetor.app.view.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.mivetor.Mivetor;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** cleo opens her timed session s5 and starts it from its start row: the stand-in stores the start, and the countdown shows. */
@RunWith(RobolectricTestRunner.class)
public class TimedSessionTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void startRowStartsTheCountdown() throws Exception {
        MainActivity main = openTimedProgram();
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // The start row follows the header row until the session is started; its button starts it.
        Learner.waitFor(() -> session.sessionAdapter.items.size() == 4);
        // Position 1, right below the header row, is the start row, which the adapter holds as a
        // VideoBlock.
        assertTrue(session.sessionAdapter.items.get(1) instanceof content.VideoBlock);
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.initialSessionItemRecyclerView)).scrollToPosition(1); // below the header row
        // Lets the scroll lay out the start row, so its sessionStart button can be found and
        // clicked.
        Learner.idle();
        main.findViewById(R.id.sessionStart).performClick();

        // Engagement rows are keyed company_program_session, here c3_p5_s5; a positive
        // assessmentsStartedAt shows the start reached the server.
        Learner.waitFor(() -> ((Number) SyncedSession.server.store.get("Engagement", "c3_p5_s5").get("assessmentsStartedAt")).longValue() > 0);
        assertTrue(((Number) SyncedSession.server.store.get("Engagement", "c3_p5_s5").get("assessmentsStartedAt")).longValue() > 0);
        TextView left = main.findViewById(R.id.timeLeftCount);
        // The wait accepts 9:59 as well as 09:59 or 10:00. The assertion below only takes the
        // zero-padded form or 10:00, so an unpadded text passes the wait but fails the test.
        Learner.waitFor(() -> left.getText().toString().matches("0?9:\\d\\d|10:00"));
        assertEquals(View.VISIBLE, left.getVisibility());
        assertTrue(left.getText().toString(), left.getText().toString().matches("09:\\d\\d|10:00"));
        Learner.waitFor(() -> session.sessionAdapter.items.size() == 3); // started: the start row is gone
        assertEquals(3, session.sessionAdapter.items.size());
    }

    @Test
    public void timeRunningOutEndsTheSession() throws Exception {
        MainActivity program = openTimedProgram();
        SyncedSession.selectProgram(((Mivetor) program.getApplication()).component, "c3-p5", "s6"); // its 3-second session
        MainActivity main = Learner.open(MainActivity.class, new Intent(program, MainActivity.class).putExtra("companyId", "c3").putExtra("courseId", "p5").putExtra("chapterId", "s6"));
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // Session s6 is not started yet, so it holds three items with the start row again at
        // position 1.
        Learner.waitFor(() -> session.sessionAdapter.items.size() == 3 && session.sessionAdapter.items.get(1) instanceof content.VideoBlock);
        ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.initialSessionItemRecyclerView)).scrollToPosition(1); // below the header row
        Learner.idle();
        main.findViewById(R.id.sessionStart).performClick();
        Learner.waitFor(() -> SyncedSession.server.store.get("Engagement", "c3_p5_s6").get("assessmentsEndedAt") != null); // the countdown's end sends it
        Map<String, Object> s6 = SyncedSession.server.store.get("Engagement", "c3_p5_s6");
        // Example: a start stored at 1000 ms needs an end of at least 4000 ms, so the full three
        // seconds must have run before the end was sent.
        assertTrue(((Number) s6.get("assessmentsEndedAt")).longValue() >= ((Number) s6.get("assessmentsStartedAt")).longValue() + 3000);
    }

    // cleo logs in, opens program p5 as a tap on its card does and "Continue" selects it and opens its session screen.
    private static MainActivity openTimedProgram() throws Exception {
        // Returns the password screen reached after the e-mail step for this account.
        Activity password = Accounts.afterEmail("cleo@example.com");
        ((EditText) password.findViewById(R.id.initialPassword)).setText("secret3");
        password.findViewById(R.id.passwordButton).performClick();
        com.mivetor.app.view.home.DrawerActivity home = Learner.next(password);
        // Waits until this account's three subscriptions are synced into Realm, so the program
        // screen has its data.
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.UserSubscriptionData.class).count() == 3);
        Intent open = new Intent(home, com.mivetor.app.view.main.CourseActivity.class).putExtra("companyIdcourseId", "c3-p5").putExtra("organizationId", "o3");
        com.mivetor.app.view.main.CourseActivity program = Learner.open(com.mivetor.app.view.main.CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Timed checks"));
        // The switch continues the program and starts the session screen, which Learner.next
        // returns.
        program.findViewById(R.id.courseSwitch).performClick();
        return Learner.next(program);
    }
}
