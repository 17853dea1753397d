/*
 * Drives a user with a plan through her program's menu: liking, inviting someone by email from the
 * share screen, checking the co-curators tab and archiving, and in a second test favouriting and
 * unfavouriting from the by-name tab. Both tests first reset seeded records in the backend's
 * store, then read the same store to check what the app sent. The helpers lay the menu and the
 * by-name list out on a fixed phone-sized frame, because rows exist as children only once laid
 * out. option taps menu rows by position, so its indices depend on the menu's row order.
 */
package com.mivetor.app.view.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.home.fragments.HomeFragment;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** From the launcher, a user who may manage her program (seeded Cleo, with a plan) likes, invites to and archives it. */
@RunWith(RobolectricTestRunner.class)
public class ManagedProgramTest {
    @BeforeClass
    public static void backend() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void managerLikesInvitesAndArchives() throws Exception {
        // The store outlives a single run, so an archived or favourited program left by an earlier
        // run would change what the taps below toggle.
        Accounts.server.store.get("UserSubscription", "c3_p1_u3").put("isArchived", false); // a rerun starts from the seeded program
        Accounts.server.store.get("User", "u3").remove("favoritedSubscriptions"); // not favourited
        // event() returns the first stored event of an operation, so older ones are removed here
        // to make it return the one this run sends.
        for (String operation : new String[] {"toggleUserFavoritedSubscription", "inviteCompanyUser"}) { // and reads its own events
            Accounts.server.store.find("Event", java.util.Collections.singletonMap("operation", operation))
                    .forEach(event -> Accounts.server.store.remove("Event", event.get("id")));
        }
        DrawerActivity home = Accounts.home("cleo@example.com", "secret3");
        HomeFragment homeTab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Called as the home program card's tap would call it; the screen it starts is program
        // c3-p1 of organisation o3.
        homeTab.showShareResult("c3-p1", "o3");
        CourseActivity program = (CourseActivity) Accounts.next(home);
        TextView title = program.findViewById(R.id.title);
        // Settles up to 200 times until the title is filled in, then goes on regardless; the
        // visibility check below then shows whether the program was read.
        for (int i = 0; i < 200 && title.getText().length() == 0; i++) Accounts.settle();
        // The more icon is shown here for a user who may manage the program; ProgramDetailsTest
        // expects it INVISIBLE for a user without a plan.
        assertEquals(View.VISIBLE, program.moreIcon.getVisibility());

        option(program, 2); // favourite
        Map<String, Object> liked = event("toggleUserFavoritedSubscription");
        assertEquals("c3", liked.get("companyId"));
        assertEquals("p1", liked.get("courseId"));
        // TRUE is expected because this first tap starts from the unfavourited state set above.
        assertEquals(Boolean.TRUE, liked.get("toggled"));

        program.shareProgram.performClick();
        // Robolectric records the started intent instead of launching the screen, so the share
        // screen is built by hand from it.
        Intent share = shadowOf(program).getNextStartedActivity();
        // A Parcel round trip gives the share screen its extras in parcelled form, as they would
        // arrive on a device.
        Parcel parcel = Parcel.obtain();
        share.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShareProgramActivity invite = Robolectric.buildActivity(ShareProgramActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        Accounts.settle();
        InviteParticipantsAdminFragment tab = (InviteParticipantsAdminFragment) invite.tabsAdapter.fragments.get(0);
        // Settles up to 100 times until the invite button has a tag before it is tapped.
        for (int i = 0; i < 100 && tab.invite.getTag() == null; i++) Accounts.settle();
        tab.enterEmail.setText("dan@example.com");
        tab.invite.performClick();
        Accounts.settle();
        // event() waits for an inviteCompanyUser record and returns the first, whose company and
        // address must match the invite.
        Map<String, Object> invited = event("inviteCompanyUser");
        assertEquals("c3", invited.get("companyId"));
        assertEquals("dan@example.com", invited.get("userIdOrEmail"));
        // Her co-curators tab shows the program's header card (logo and names) once it has read the program.
        androidx.fragment.app.Fragment curators = invite.tabsAdapter.fragments.stream()
                .filter(f -> f instanceof com.mivetor.app.view.home.InviteCoCuratorFragment).findFirst().get();
        // The index of the co-curators fragment comes from the adapter's list; false turns off the
        // smooth scroll, so there is no animation to wait for.
        invite.viewPager.setCurrentItem(invite.tabsAdapter.fragments.indexOf(curators), false);
        // Stops once the tab's view exists and its program name is non-empty, or after 100
        // settles.
        for (int i = 0; i < 100 && (curators.getView() == null
                || ((TextView) curators.getView().findViewById(R.id.programName)).getText().length() == 0); i++) Accounts.settle();
        assertEquals(View.VISIBLE, curators.getView().findViewById(R.id.shareProgramParent).getVisibility());

        // Row 1 archives, which asks for confirmation; the dialog's positive button confirms it.
        option(program, 1); // archive
        Accounts.dialog().positiveButton.performClick();
        // The archive reaches the store asynchronously, so the stored isArchived flag is polled up
        // to 100 settles before the assertion.
        for (int i = 0; i < 100 && !Boolean.TRUE.equals(Accounts.server.store.get("UserSubscription", "c3_p1_u3").get("isArchived")); i++) Accounts.settle();
        assertEquals(Boolean.TRUE, Accounts.server.store.get("UserSubscription", "c3_p1_u3").get("isArchived"));
    }

    /** Her favourite is kept (details' options and the by-name heart after reopening, the stand-in's user), and taken back. */
    @Test
    public void favouriteIsKept() throws Exception {
        // The same store map is read again by the waits below, which rely on it to see the app's
        // later writes.
        Map<String, Object> user = Accounts.server.store.get("User", "u3");
        user.put("favoritedSubscriptions", List.of()); // a rerun starts from none, with the program not archived
        Accounts.server.store.get("UserSubscription", "c3_p1_u3").put("isArchived", false);
        DrawerActivity home = Accounts.home("cleo@example.com", "secret3");
        ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Two rounds on the same program: the first tap favourites it and the second takes it
        // back, each checked in the store, on the row's heart and in a reopened menu.
        for (boolean favourite : new boolean[] {true, false}) {
            CourseActivity program = details(home);
            // The log is cleared before each tap, so only this round's LogInterface messages are
            // compared with the empty list.
            ShadowLog.clear();
            option(program, 2); // favourite, then unfavourite
            // The store keeps favourites as a list of subscription ids in the c3-p1 form the
            // screens use.
            List<String> kept = favourite ? List.of("c3-p1") : List.of();
            Learner.waitFor(() -> kept.equals(user.get("favoritedSubscriptions")));
            assertEquals(kept, user.get("favoritedSubscriptions"));
            // heart() reads the resource the row's drawable was made from, so each round expects
            // the filled or the empty heart resource.
            int heart = favourite ? R.drawable.ic_favourited : R.drawable.ic_favourite;
            Learner.waitFor(() -> heart == heart(home));
            assertEquals(heart, heart(home));
            // and the tap's stream ended without an error (the presenter's error handler logs it under LogInterface)
            assertEquals(List.of(), ShadowLog.getLogsForTag("LogInterface").stream().map(log -> log.msg).collect(Collectors.toList()));
            // A new details screen is opened, so the menu label below comes from a screen that
            // read the program after the tap.
            CourseActivity reopened = details(home);
            reopened.moreIcon.performClick();
            Accounts.settle();
            ProgramOptionsDialogFragment options = (ProgramOptionsDialogFragment) reopened.getSupportFragmentManager()
                    .findFragmentByTag("ProgramOptionsDialogFragment");
            RecyclerView rows = options.getView().findViewById(R.id.recyclerView);
            // Laid out 1080 wide and up to 4000 high so the menu's rows are created; child 2 is
            // the favourite row, whose label must match this round.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, 4000);
            assertEquals(reopened.getString(favourite ? R.string.program_menu_favorited : R.string.program_menu_favorite),
                    ((TextView) rows.getChildAt(2).findViewById(R.id.text)).getText().toString());
            // Closing the menu and the reopened screen leaves home in front for the next round's
            // row tap.
            options.dismiss();
            reopened.finish();
        }
    }

    /** Safe lifting's row of the by-name tab, laid out on a phone-sized screen. */
    private static View row(DrawerActivity home) {
        // Fragment 1 of the home pager is the by-name tab; measuring and laying it out at 1080 by
        // 1920 makes its RecyclerView create child rows to search.
        View tab = home.homePagerAdapter.fragments.get(1).getView();
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 1920);
        RecyclerView programs = tab.findViewById(R.id.programsRecyclerView);
        // Only attached rows are searched; null means the program's row is not among them, which
        // callers treat as not ready yet.
        for (int i = 0; i < programs.getChildCount(); i++) {
            TextView name = programs.getChildAt(i).findViewById(R.id.programName);
            if (name != null && "Safe lifting".contentEquals(name.getText())) return programs.getChildAt(i);
        }
        return null;
    }

    private static int heart(DrawerActivity home) {
        View row = row(home);
        // Gives 0 while no row is found, so a waitFor comparing resource ids keeps polling instead
        // of failing on null.
        return row == null ? 0 : shadowOf(((ImageView) row.findViewById(R.id.favouriteProgram)).getDrawable()).getCreatedFromResId();
    }

    /** Taps Safe lifting's row of the by-name tab: its details. */
    private static CourseActivity details(DrawerActivity home) throws Exception {
        // row() is called twice, once to wait and once to click, and each call lays the tab out
        // again.
        Learner.waitFor(() -> row(home) != null);
        row(home).performClick();
        // Accounts.next gives the screen the row tap started; a non-empty title shows the program
        // has been read.
        CourseActivity program = (CourseActivity) Accounts.next(home);
        TextView title = program.findViewById(R.id.title);
        Learner.waitFor(() -> title.getText().length() > 0);
        return program;
    }

    private static Map<String, Object> event(String operation) throws InterruptedException {
        // Polls until at least one event of this operation is stored, then returns the first
        // match, which callers make this run's by clearing old events.
        Learner.waitFor(() -> !Accounts.server.store.find("Event", java.util.Collections.singletonMap("operation", operation)).isEmpty());
        return Accounts.server.store.find("Event", java.util.Collections.singletonMap("operation", operation)).get(0);
    }

    /** Opens the program's menu and taps its row at the given place (manage, archive, favourite). */
    private static void option(CourseActivity program, int row) throws Exception {
        // The menu is a dialog fragment found by its tag; both it and its view must exist before
        // its rows can be laid out and tapped.
        program.moreIcon.performClick();
        Accounts.settle();
        Learner.waitFor(() -> program.getSupportFragmentManager().findFragmentByTag("ProgramOptionsDialogFragment") != null
                && program.getSupportFragmentManager().findFragmentByTag("ProgramOptionsDialogFragment").getView() != null);
        ProgramOptionsDialogFragment options = (ProgramOptionsDialogFragment) program.getSupportFragmentManager()
                .findFragmentByTag("ProgramOptionsDialogFragment");
        RecyclerView rows = options.getView().findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        // getChildAt counts the laid-out children, so the index is a place among the rows now
        // attached.
        rows.getChildAt(row).performClick();
        Accounts.settle();
    }
}
