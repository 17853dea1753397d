/*
 * Checks that ReadActivity opens and stays open for a text step. It is given the same parceled
 * ActionModel extra the session screen builds, after logging in and selecting program p1's session
 * s1. The test uses SyncedSession directly, without Learner.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepScreenTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void textStepOpens() throws Exception {
        // The login result is passed where other tests pass the application's component; "c1-p1"
        // and "s1" pick the program and the session.
        SyncedSession.selectProgram(SyncedSession.loginAndSync(), "c1-p1", "s1");
        // As SessionFragment.openActionContent opens a "text" step (ActivityRouter: ReadActivity).
        ActionModel step = new ActionModel("c1", "p1", "s1", "a1", "u1");
        step.setContentType("text");
        step.setTitle("Bend your knees");
        step.setUserAction("read");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReadActivity.class);
        // Uses the same key and the same Parceler wrapping as StepsTest.step.
        intent.putExtra("extra_action_data", Parcels.wrap(step));
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        // Pending work runs before the check, so a screen that closes itself during setup is
        // caught.
        SyncedSession.idle();
        assertFalse(read.isFinishing());
    }
}
