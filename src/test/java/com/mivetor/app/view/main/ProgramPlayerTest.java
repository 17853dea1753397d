/*
 * Program player tests for the first seeded user, plus static helpers that other classes import,
 * such as FinalCheckTapTest with openSessionByTap and laidOut. The tests open program c1-p1 and
 * tap Continue, then check that the selection reaches the backend profile and that the current
 * session's rows, the synced resources and the sessions list appear. A further test checks the
 * screen the certificate row opens. The helpers lay a RecyclerView out by hand at a minimum size
 * and walk the view tree for visible, non-empty texts, because no frame need be drawn while a test
 * waits.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.certificate.RequestCertificateActivity;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.session.SessionFragment;

import app.model.SessionItem;
import app.util.StringUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

/** Job 9: ana opens program p1, continues it and sees its sessions and the steps of the first. */
@RunWith(RobolectricTestRunner.class)
public class ProgramPlayerTest {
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
    public void continueSelectsProgramAndListsItsSessions() throws Exception {
        DrawerActivity home = Learner.logIn();
        // As a tap on the program card does (HomeFragment.showShareResult).
        Intent open = new Intent(home, CourseActivity.class);
        open.putExtra("companyIdcourseId", StringUtils.buildId("c1", "p1"));
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));

        // The profile map is read again by the wait below; removing currentSubscription first
        // means the wait passes only once Continue sends it anew.
        java.util.Map<String, Object> profile = (java.util.Map<String, Object>) SyncedSession.server.store.get("User", "u1").get("profile");
        profile.remove("currentSubscription");
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        Learner.waitFor(() -> profile.get("currentSubscription") != null);
        assertEquals("c1-p1", profile.get("currentSubscription"));
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.items.size() == 3); // the header row and the 2 steps
        assertTrue(Learner.texts(main).contains("Posture"));
        assertEquals(3, session.sessionAdapter.items.size());
        // Selecting it synced its resources (goodiebag) too.
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.Goodiebag.class).equalTo("courseId", "p1").count() == 1);
        // findFirst reads the first Goodiebag of any course; the wait above counted exactly one
        // for p1.
        assertEquals("Handouts for safe lifting.", io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.Goodiebag.class).findFirst().getDescription());

        program.findViewById(R.id.courseSessionsParent).performClick();
        CourseSessionsActivity sessions = Learner.next(program);
        // Two sessions are expected, and the row text numbers them, as in 1. Posture.
        Learner.waitFor(() -> sessions.adapter.items.size() == 2);
        assertTrue(Learner.texts(sessions).contains("1. Posture"));
        assertEquals("[Posture, Team lifts]", sessions.adapter.items.stream()
                .map(item -> ((SessionItem) item).title).collect(Collectors.toList()).toString());
    }

    @Test
    public void certificateRowOpensTheCertificateScreen() throws Exception {
        DrawerActivity home = Learner.logIn();
        // Waits for at least 15 steps so that step a15 of session s2 is stored before the program
        // is selected.
        Learner.waitFor(() -> io.realm.Realm.getDefaultInstance().where(com.mivetor.app.models.realm.Action.class).count() >= 15);
        // Selecting s2 directly, without Continue, makes the session screen start at the session
        // with the certificate row.
        SyncedSession.selectProgram(((Mivetor) home.getApplication()).component, "c1-p1", "s2");
        Intent intent = new Intent(home, MainActivity.class).putExtra("companyId", "c1").putExtra("courseId", "p1").putExtra("chapterId", "s2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        Learner.waitFor(() -> session.sessionAdapter.findAction("a15") != null);
        // The row index is the action's place in the adapter's items, with the header row counted.
        int row = session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a15"));
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.initialSessionItemRecyclerView);
        list.scrollToPosition(row);
        Learner.idle();
        Learner.waitFor(() -> { // laid out (scrolled to again, at its place then, should a later list replace it)
            list.scrollToPosition(session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a15")));
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 2000), android.view.View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + list.getMeasuredHeight()); // laid out, though no frame came
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    list.findViewHolderForAdapterPosition(session.sessionAdapter.items.indexOf(session.sessionAdapter.findAction("a15")));
            if (holder != null) { // tapped while laid out: a later list may replace the row before the next poll
                holder.itemView.performClick();
            }
            return holder != null;
        });
        // The seed's subscription has no certificate yet, so the router opens the request screen.
        assertEquals(RequestCertificateActivity.class, Learner.next(main).getClass());
    }

    @Test
    public void stepRowsShowTheirTitles() throws Exception {
        // continueProgram already waited for step a1; the wait below is for the row texts after a
        // layout.
        MainActivity main = continueProgram(openProgram(Learner.logIn()));
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.initialSessionItemRecyclerView);
        Learner.waitFor(() -> laidOut(rows).contains("Your workplace"));
        assertTrue(texts(rows).contains("Bend your knees"));
        assertTrue(texts(rows).contains("Your workplace"));
        // The header greets ana by her name.
        Learner.waitFor(() -> fromTop(rows).contains("Hello Ana"));
        assertTrue(fromTop(rows).contains("Hello Ana"));
    }

    /** The program screen, as a tap on the home screen's program card opens it (HomeFragment.showShareResult). */
    public static CourseActivity openProgram(DrawerActivity home) throws Exception {
        // buildId joins c1 and p1 into the combined id extra that the screen reads.
        Intent open = new Intent(home, CourseActivity.class);
        open.putExtra("companyIdcourseId", StringUtils.buildId("c1", "p1"));
        open.putExtra("organizationId", "o1");
        CourseActivity program = Learner.open(CourseActivity.class, open);
        Learner.waitFor(() -> Learner.texts(program).contains("Safe lifting"));
        return program;
    }

    /** Continue on the program screen: the session screen at the program's current session. */
    public static MainActivity continueProgram(CourseActivity program) throws Exception {
        program.findViewById(R.id.courseSwitch).performClick();
        MainActivity main = Learner.next(program);
        SessionFragment session = (SessionFragment) main.pagerAdapter.getItem(0);
        // Ready once the adapter holds step a1, which the callers' tests expect in the current
        // session.
        Learner.waitFor(() -> session.sessionAdapter.findAction("a1") != null);
        return main;
    }

    /** The program screen's sessions row, then the row of the session with that title: the screen it opens. */
    public static MainActivity openSessionByTap(CourseActivity program, String title) throws Exception {
        program.findViewById(R.id.courseSessionsParent).performClick();
        CourseSessionsActivity sessions = Learner.next(program);
        // Waits for both sessions; a title not among them gives -1, and no row holder is ever
        // found for it.
        Learner.waitFor(() -> sessions.adapter.items.size() == 2);
        int row = sessions.adapter.items.stream().map(item -> ((SessionItem) item).title).collect(Collectors.toList()).indexOf(title);
        // Scrolling first brings the row into the laid-out window, so its holder can be found and
        // clicked.
        sessions.recyclerView.scrollToPosition(row);
        Learner.waitFor(() -> sessions.recyclerView.findViewHolderForAdapterPosition(row) != null);
        sessions.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return Learner.next(sessions);
    }

    /** The list's row texts once laid out (a frame may not come while the test waits). */
    public static java.util.List<String> laidOut(androidx.recyclerview.widget.RecyclerView list) {
        // At least 1080 by 3000 pixels, so a list never laid out, with zero size, still gets rows;
        // the list's own size is used when larger.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 3000), android.view.View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        java.util.List<String> texts = texts(list);
        // Rows below the first window are read by scrolling to the last item and laying out again;
        // rows seen in both passes give their texts twice.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // and the rows further down
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        texts.addAll(texts(list));
        return texts;
    }

    /** The list's rows laid out from its first one. */
    public static java.util.List<String> fromTop(androidx.recyclerview.widget.RecyclerView list) {
        // Scrolling to 0 first makes laidOut's first pass start at the header row, where the
        // greeting is.
        list.scrollToPosition(0);
        return laidOut(list);
    }

    /**
     * Collects texts depth first in child order; a view that is not VISIBLE is skipped with all
     * its children, and a TextView with empty text adds nothing.
     */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() != android.view.View.VISIBLE) return texts;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
