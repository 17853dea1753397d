/*
 * Covers the archive screen reached from the drawer. The class setup starts the backend and flags
 * the subscription record c1_p2_u1 as archived. The first test opens home, taps the drawer's
 * archive row and starts ArchiveActivity from the recorded intent. It checks that the program is
 * listed under its workspace header, then taps the row's button and checks the backend record, the
 * local Realm, the empty text and the user's subscriptions. The second test checks that the Home
 * tab leaves the archived program out. The helpers lay out lists and idle the main looper between
 * checks.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.mivetor.app.R;

import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import io.realm.Realm;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's "Archived programs" lists an archived program, and unarchive brings it back. */
@RunWith(RobolectricTestRunner.class)
public class ArchiveActivityTest {
    /**
     * The store's own entry is kept, so the put calls change what the backend serves, and the
     * first test can read back the backend's change after unarchiving.
     */
    private static Map<String, Object> archived;

    @BeforeClass
    public static void start() throws Exception {
        Accounts.startBackend();
        // Takes the first record whose id matches.
        archived = Accounts.server.store.find("UserSubscription", Collections.singletonMap("id", "c1_p2_u1")).get(0);
        archived.put("isArchived", true);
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
    public void archivedProgramIsListedAndUnarchived() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, x7.HomeMenuItem.ARCHIVE);
        // Robolectric only records the start; the test builds the activity itself from that intent
        // on the next line.
        Intent open = shadowOf(home).getNextStartedActivity();
        ArchiveActivity archive = Robolectric.buildActivity(ArchiveActivity.class, open).setup().get();
        // Up to 200 rounds of about 50 ms, roughly 10 seconds, until the adapter holds at least
        // one group.
        for (int i = 0; i < 200 && archive.adapter.groups.isEmpty(); i++) idle();
        // The archived program is listed under its workspace.
        assertEquals("Northwind", ((TextView) child(archive, R.id.archivedHeaderTitle)).getText().toString());
        assertEquals("First aid basics", ((TextView) child(archive, R.id.sessionDrawerCourseTitle)).getText().toString());

        // Unarchive: the backend and the local store hold it as active again, and the archive is empty.
        child(archive, R.id.sessionDrawerButton).performClick();
        Realm realm = Realm.getDefaultInstance();
        // Waits up to 200 rounds for the empty-archive text to become visible.
        for (int i = 0; i < 200 && archive.emptyArchiveText.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(false, archived.get("isArchived"));
        // No local subscription row may remain flagged as archived.
        assertEquals(0, realm.where(UserSubscriptionData.class).equalTo("archived", true).count());
        assertEquals(View.VISIBLE, archive.emptyArchiveText.getVisibility());
        // The local key uses a hyphen, "c1-p2", while the backend record's id is "c1_p2_u1".
        assertTrue(realm.where(com.mivetor.app.models.realm.User.class).findFirst().getSubscriptions().contains("c1-p2"));
    }

    @Test
    public void archivedProgramLeavesTheHomeTab() throws Exception {
        // The first test leaves the flag false, and JUnit fixes no test order, so this test sets
        // it again.
        archived.put("isArchived", true);
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // The Home tab (the pager's first page) lists the active program, not the archived one.
        String shown = "";
        // Up to 400 rounds, about 20 seconds. Because texts() adds "|" after each text, the match
        // must end where a shown text ends.
        for (int i = 0; i < 400 && !shown.contains("Safe lifting|"); i++) {
            idle();
            shown = texts(home.homePagerAdapter.fragments.get(0).getView());
        }
        assertTrue(shown, shown.contains("Safe lifting|") && !shown.contains("First aid basics"));
    }

    /** The texts a view shows, its lists laid out as on a phone screen. */
    private static String texts(View view) {
        if (view instanceof RecyclerView) {
            // A RecyclerView only binds and adds rows once measured and laid out. The width is
            // exactly 1080 and the height at most 4000, so the rows are built.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 1080, 4000);
        }
        // Only visible TextViews add text, each followed by "|". Child views of a ViewGroup are
        // walked whatever the group's own visibility.
        StringBuilder all = new StringBuilder(view instanceof TextView && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "");
        // The instanceof check in the condition makes the loop run zero times for a view that is
        // not a ViewGroup.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The first view with this id among the archive list's laid-out rows. */
    private static View child(ArchiveActivity archive, int id) {
        RecyclerView list = archive.archivedRecyclerView;
        // An exact 1080 by 1920 layout makes the list create its rows before searching them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // The message names the id and how many rows were laid out, so an empty list can be told
        // from a missing view.
        throw new AssertionError("no row shows view " + id + " among " + list.getChildCount());
    }

    /**
     * Runs the queued main-thread tasks, then sleeps 50 ms so background work can post its results
     * for the next round.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
