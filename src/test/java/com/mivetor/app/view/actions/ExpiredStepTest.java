/*
 * Checks that a read step still opens and shows its text after its program's absolute deadline has
 * been set to 1, and that the log holds no RealmList cast error. The backend starts once for the
 * class. The test logs in and waits for step a1 to be synced. It then changes the program record
 * inside a Realm transaction and opens the step with StepsTest.step's Intent. Finally it scans
 * Robolectric's log.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;

import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A step of a program whose deadline has passed (a class of its own: the expired program's store is not shared). */
@RunWith(RobolectricTestRunner.class)
public class ExpiredStepTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before the class's only test; the AfterClass method stops the same server when
        // the class is done.
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void expiredProgramStepOpensWithoutError() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        // StepsTest.step reads the stored Action row to build its Intent, so the row must be in
        // Realm first.
        Learner.waitFor(() -> realm.where(Action.class).equalTo("actionId", "a1").count() == 1);
        UserSubscriptionData program = realm.where(UserSubscriptionData.class).equalTo("courseId", "p1").findFirst();
        // Realm only lets a managed object change inside a transaction, so the setter runs in
        // executeTransaction on the record found above.
        realm.executeTransaction(r -> program.realmSet$absoluteDeadline(1L)); // the deadline has passed
        Activity read = Learner.open(ReadActivity.class, StepsTest.step(home, "a1"));
        Learner.waitFor(() -> Learner.texts(read).contains("Bend your knees, not your back."));
        // Drains pending work so that an error from the title stream is already in the log when it
        // is filtered.
        Learner.idle();
        // The step screen's title stream (BaseActionPresenter.titleHandler) reports no error.
        assertEquals("[]", org.robolectric.shadows.ShadowLog.getLogs().stream().map(l -> String.valueOf(l.msg))
                .filter(m -> m.contains("RealmList cannot be cast")).collect(java.util.stream.Collectors.toList()).toString());
    }
}
