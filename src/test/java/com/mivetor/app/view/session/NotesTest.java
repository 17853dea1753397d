package com.mivetor.app.view.session;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.mivetor.app.R;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ScreenBSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 13: ana writes a note on program p1; it is stored and shown again on reopening. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void noteIsStoredAndShownAgain() throws Exception {
        MainActivity main = program();
        // As SessionFragment.openNotes opens the notes.
        ActivityController<NotesActivity> first = Robolectric.buildActivity(NotesActivity.class, new Intent(main, NotesActivity.class)).setup();
        Learner.waitFor(() -> first.get().findViewById(R.id.noteText) != null);
        ((EditText) first.get().findViewById(R.id.noteText)).setText("Keep the load close to the body");
        first.pause().stop().destroy();
        Learner.waitFor(() -> String.valueOf(ScreenBSession.server.store.get("UserSubscription", "c1_p1_u1")).contains("close to the body"));
        assertTrue(String.valueOf(ScreenBSession.server.store.get("UserSubscription", "c1_p1_u1").get("progress")).contains("notes=Keep the load close to the body"));

        NotesActivity again = Learner.open(NotesActivity.class, new Intent(main, NotesActivity.class));
        Learner.waitFor(() -> Learner.texts(again).contains("Keep the load close to the body"));
        assertTrue(Learner.texts(again).contains("Keep the load close to the body"));
    }

    /** Ana logs in, opens program p1 and continues it (the program is selected). */
    static MainActivity program() throws Exception {
        Intent open = new Intent(Learner.logIn(), CourseActivity.class);
        open.putExtra("companyIdcourseId", "c1-p1");
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        return Learner.next(program);
    }
}
