package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mivetor.app.view.main.ProgramPlayerTest.*;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.session.SessionFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the start row of cleo's second timed session, opened by a tap, shows once a late sync stores her program again (a class of its own: the session it opens stays the user's current one for later tests in the JVM). */
@RunWith(RobolectricTestRunner.class)
public class FinalCheckStoredLateTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void finalChecksStartRowShowsOnceItsProgramIsStoredAgain() throws Exception {
        android.app.Activity password = com.mivetor.app.view.initial.Accounts.afterEmail("cleo@example.com");
        ((android.widget.EditText) password.findViewById(R.id.initialPassword)).setText("secret3");
        password.findViewById(R.id.passwordButton).performClick();
        DrawerActivity home = Learner.next(password);
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.UserSubscriptionData.class).count() == 3);
        Intent open = new Intent(home, CourseActivity.class).putExtra("companyIdcourseId", "c3-p5").putExtra("organizationId", "o3");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Timed checks"));
        program.findViewById(R.id.courseSwitch).performClick();
        Learner.next(program);
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.UserEngagement.class).equalTo("chapterId", "s6").count() == 1);
        // A user sync (the server not yet told of the program change) stores cleo's earlier program while she taps
        // Final check; a later one stores Timed checks again, with its last session.
        SyncedSession.selectProgram(((Mivetor) program.getApplication()).component, "c3-p1", "s1");
        MainActivity main = openSessionByTap(program, "Final check");
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a32") != null);
        SyncedSession.selectProgram(((Mivetor) program.getApplication()).component, "c3-p5", "s5");
        Learner.waitFor(() -> session.sessionAdapter.items.size() == 3 && session.sessionAdapter.items.get(1) instanceof content.VideoBlock);
        assertTrue(session.sessionAdapter.items.toString(), session.sessionAdapter.items.get(1) instanceof content.VideoBlock);
        assertTrue(session.sessionAdapter.findAction("a32") != null); // still Final check
    }
}
