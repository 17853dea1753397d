package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mivetor.app.view.main.ProgramPlayerTest.*;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.session.SessionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: cleo opens her second timed session by a tap in the sessions list and starts it (a class of its own: the session it opens stays the user's current one for later tests in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class FinalCheckTapTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void cleoStartsFinalCheckFromItsRowInTheSessionsList() throws Exception {
        android.app.Activity password = com.mivetor.app.view.initial.Accounts.afterEmail("cleo@example.com");
        ((android.widget.EditText) password.findViewById(R.id.initialPassword)).setText("secret3");
        password.findViewById(R.id.passwordButton).performClick();
        DrawerActivity home = Learner.next(password);
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.UserSubscriptionData.class).count() == 3);
        Intent open = new Intent(home, CourseActivity.class).putExtra("companyIdcourseId", "c3-p5").putExtra("organizationId", "o3");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Timed checks"));
        program.findViewById(R.id.courseSwitch).performClick(); // Continue: the session screen at Quick check
        Learner.next(program);
        MainActivity main = openSessionByTap(program, "Final check");
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        // Final check's start row (below its header row) while it is not started, and its one step
        Learner.waitFor(() -> session.sessionAdapter.findAction("a32") != null && session.sessionAdapter.items.size() == 3
                && laidOut(rows).contains("Final check"));
        assertTrue(session.sessionAdapter.items + " " + laidOut(rows), session.sessionAdapter.items.get(1) instanceof content.VideoBlock);
        rows.scrollToPosition(1);
        Learner.idle();
        main.findViewById(R.id.sessionStart).performClick();
        Learner.waitFor(() -> ((Number) SyncedSession.server.store.get("Engagement", "c3_p5_s6").get("assessmentsStartedAt")).longValue() > 0);
        assertTrue(((Number) SyncedSession.server.store.get("Engagement", "c3_p5_s6").get("assessmentsStartedAt")).longValue() > 0);
        assertEquals(0L, ((Number) SyncedSession.server.store.get("Engagement", "c3_p5_s5").get("assessmentsStartedAt")).longValue()); // not Quick check
    }
}
