/*
 * From a logged-in home screen, taps catalogue and home cards, follows the activities they start,
 * and checks what the backend store and the Home tab end up with. The first test starts a program
 * from its details screen, waits for the subscription record to appear, then for the Home tab to
 * list the program. The second opens and fully closes a program's details, switches workspace from
 * the drawer, and asserts that no dialog appeared after the close. Helpers from
 * WorkspaceSwitchTest and Learner do the text reads and waits, while card climbs from a matching
 * text to its list row.
 */
package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.explore.main.ExploreFragment;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.CourseActivity;

import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A catalogue program opened from the Explore tab and started there appears on the Home tab. */
@RunWith(RobolectricTestRunner.class)
public class ExploreStartTest {
    @BeforeClass
    public static void start() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @After
    public void end() {
        Learner.end();
    }

    @Test
    public void courseStartedFromExploreAppearsOnHome() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        View explore = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExploreFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        // The catalogue binds asynchronously, and card returns null for rows not yet shown, so the
        // title is awaited first.
        Learner.waitFor(() -> WorkspaceSwitchTest.texts(explore).contains("Fire safety"));
        // The catalogue's "Fire safety" card opens its details; their start button starts it.
        card(explore, "Fire safety").performClick();
        CourseActivity details = (CourseActivity) Accounts.next(home);
        Learner.waitFor(() -> Learner.texts(details).contains("Fire safety"));
        details.findViewById(R.id.courseSwitch).performClick();
        // Waits until the backend holds the subscription under this key, then checks that it
        // belongs to the user.
        Learner.waitFor(() -> Accounts.server.store.get("UserSubscription", "c1_p4_u1") != null);
        Map<String, Object> started = Accounts.server.store.get("UserSubscription", "c1_p4_u1");
        assertEquals("u1", started.get("userId"));

        // The pager's first fragment is the Home tab.
        View homeTab = home.homePagerAdapter.fragments.get(0).getView();
        Learner.waitFor(() -> WorkspaceSwitchTest.texts(homeTab).contains("Fire safety"));
        assertTrue(WorkspaceSwitchTest.texts(homeTab).toString(), WorkspaceSwitchTest.texts(homeTab).contains("Fire safety"));
    }

    /** A program opened from the Home tab and closed takes no later write; Lakeside from the drawer. */
    @Test
    public void closedProgramShowsNothingOnAWorkspaceSwitch() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        View homeTab = home.homePagerAdapter.fragments.get(0).getView();
        Learner.waitFor(() -> WorkspaceSwitchTest.texts(homeTab).contains("Safe lifting"));
        card(homeTab, "Safe lifting").performClick();
        Learner.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The details activity is built by hand from the intent home recorded, so the test can
        // drive its lifecycle all the way to destroy.
        ActivityController<CourseActivity> details = Robolectric.buildActivity(CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Learner.waitFor(() -> Learner.texts(details.get()).contains("Safe lifting"));
        // Back and then pause, stop and destroy close the details screen fully before the switch,
        // so any later reaction from it could only show up as a dialog.
        details.get().onBackPressed();
        details.pause().stop().destroy();
        // Counts the dialogs shown so far; skip(shown) below keeps only those shown after the
        // close.
        int shown = ShadowDialog.getShownDialogs().size();
        // The drawer needs at least two workspace rows before the other workspace's row can be
        // tapped.
        Learner.waitFor(() -> WorkspaceSwitchTest.rows(home.workspacesRecyclerView).size() >= 2);
        card(home.workspacesRecyclerView, "Lakeside").performClick();
        Learner.waitFor(() -> WorkspaceSwitchTest.texts(homeTab).contains("Night shifts"));
        // One more settle lets late work run after the switch, so a dialog posted late is still
        // caught.
        Accounts.settle();
        assertTrue(WorkspaceSwitchTest.texts(homeTab).toString(), WorkspaceSwitchTest.texts(homeTab).contains("Night shifts"));
        // Comparing with "[]" makes a failure print the texts of each new dialog.
        assertEquals("[]", ShadowDialog.getShownDialogs().stream().skip(shown).map(d -> WorkspaceSwitchTest.texts(d.getWindow().getDecorView())).toList().toString());
    }

    /** The laid-out row of a list (a card) that shows the title. */
    private static View card(View view, String title) {
        // Matches the exact text with contentEquals, then climbs parents until reaching the direct
        // child of a RecyclerView, which is the row to click.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        // Searches depth-first and returns the first matching row, or null when none is shown.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View card = card(((ViewGroup) view).getChildAt(i), title);
            if (card != null) return card;
        }
        return null;
    }
}
