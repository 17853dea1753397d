package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;

import app.util.StringUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: ana opens program p1, starts it and sees its sessions. */
@RunWith(RobolectricTestRunner.class)
public class ProgramPlayerTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        ScreenBSession.server.stop();
    }

    @Test
    public void continueSelectsProgramAndListsItsSessions() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        DrawerActivity home = Learner.logIn();
        // As a tap on the program card does (HomeFragment.showShareResult).
        Intent open = new Intent(home, CourseActivity.class);
        open.putExtra("companyIdcourseId", StringUtils.buildId("c1", "p1"));
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        Learner.waitFor(() -> Learner.texts(main).contains("Bend your knees"));
        System.out.println("MAIN " + Learner.texts(main));
        io.realm.Realm r = io.realm.Realm.getDefaultInstance();
        for (Object t : r.where(com.mivetor.app.models.realm.Task.class).findAll()) System.out.println("TASK " + ((com.mivetor.app.models.realm.Task) t).getTaskType() + " " + ((com.mivetor.app.models.realm.Task) t).getSubscriptionId());
        com.mivetor.app.models.realm.User u = (com.mivetor.app.models.realm.User) r.where(com.mivetor.app.models.realm.User.class).findFirst();
        System.out.println("USER current=" + u.getProfile().getCurrentSubscription() + " subs=" + u.getSubscriptions());
        com.mivetor.app.view.session.SessionFragment sf = (com.mivetor.app.view.session.SessionFragment) main.pagerAdapter.getItem(0);
        System.out.println("SESSION items=" + sf.sessionAdapter.items.size());
        com.mivetor.app.models.user.ClientData cd = (com.mivetor.app.models.user.ClientData) r.where(com.mivetor.app.models.user.ClientData.class).findFirst();
        System.out.println("CLIENT " + (cd == null ? null : cd.getSubscriptionId() + " / " + cd.getChapterId()));
        for (Object c : r.where(com.mivetor.app.models.realm.Chapter.class).findAll()) System.out.println("CHAPTER " + ((com.mivetor.app.models.realm.Chapter) c).getChapterId() + " actions=" + ((com.mivetor.app.models.realm.Chapter) c).getActions().size());
        program.findViewById(R.id.courseSessionsParent).performClick();
        CourseSessionsActivity sessions = Learner.next(program);
        Learner.waitFor(() -> Learner.texts(sessions).contains("Team lifts"));
        System.out.println("SESSIONS " + Learner.texts(sessions));
        assertTrue(Learner.texts(sessions).containsAll(java.util.List.of("Posture", "Team lifts")));
    }
}
