package com.mivetor.app.view.actions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.ScreenBSession;

import app.util.ActivityRouter;
import io.realm.Realm;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** Job 10: ana does the steps of program p1, each opened with the Intent the session screen builds. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void readStepShowsItsText() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15);
        Activity read = Learner.open(ReadActivity.class, step(home, "a1"));
        Learner.waitFor(() -> Learner.texts(read).contains("Bend your knees, not your back."));
        assertTrue(Learner.texts(read).contains("Bend your knees, not your back."));
        assertTrue(read.findViewById(R.id.checkmark).hasOnClickListeners());
    }

    @Test
    public void assessmentShowsItsQuestion() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15);
        Activity assessment = Learner.open(com.mivetor.app.view.assessments.AssessmentActivity.class, step(home, "a16"));
        Learner.waitFor(() -> Learner.texts(assessment).contains("Which lift is safe?"));
        assertTrue(Learner.texts(assessment).contains("Which lift is safe?"));
    }

    @Test
    public void everyStepScreenOpens() throws Exception {
        DrawerActivity home = Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        Learner.waitFor(() -> realm.where(Action.class).count() >= 15);
        for (int i = 5; i <= 16; i++) {
            Intent intent = step(home, "a" + i);
            Activity screen = Learner.open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Learner.idle();
            assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    // The Intent SessionFragment.openActionContent builds for a step row of the stored action.
    private static Intent step(Activity from, String actionId) {
        Action action = (Action) Realm.getDefaultInstance().where(Action.class).equalTo("actionId", actionId).findFirst();
        ActionModel model = new ActionModel();
        model.setCompanyId("c1");
        model.setChapterId(action.realmGet$chapterId());
        model.setCourseId("p1");
        model.setActionId(actionId);
        model.setContentType(action.getContentType());
        model.setTitle(action.getTitle());
        model.setUserAction(action.getUserAction());
        model.setUserId("u1");
        model.setContentUrl(action.getContentUrl());
        model.setSingleChoice(action.isSingleChoice());
        model.setOrder(action.getOrder());
        Intent intent = new Intent(from, ActivityRouter.activityForAction(action.getContentType(), null, action.getContentUrl()));
        intent.putExtra("extra_action_data", Parcels.wrap(model));
        intent.putExtra("extra_back", false);
        return intent;
    }
}
