/*
 * Drives the group screens from a real login by e-mail and password. The invite dialog is reached
 * through ProgramsGroupFragment. The test first checks that a malformed address is rejected, then
 * sends a valid one. It waits for the backend's inviteCompanyUser event and the confirmation
 * dialog, and checks the event's company and address. Next it makes organization o1 and program
 * c1-p1 current, opens CompanyMembersActivity, picks the completion sort from its options sheet,
 * and waits until the list holds the group's two members.
 */
package com.mivetor.app.view.companymembers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;
import com.mivetor.app.view.initial.Accounts;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.mivetor.Mivetor;

import app.dialog.InviteGroupFragment;
import app.forms.AccountSwitcher;
import app.view.rows.NameRow;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** From the launcher: a group invitation is sent by e-mail, and the group's leaderboard lists its members. */
@RunWith(RobolectricTestRunner.class)
public class MembersInviteTest {
    @BeforeClass
    public static void backend() throws Exception {
        Accounts.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        Accounts.stopBackend();
    }

    @Test
    public void inviteIsSentAndLeaderboardShows() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        // get() throws if home holds no ProgramsGroupFragment, so the test fails early on a wrong
        // home screen.
        ProgramsGroupFragment groups = (ProgramsGroupFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProgramsGroupFragment).findFirst().get();
        // Showing the group's name for c1 is what brings up the InviteGroupFragment. The test
        // finds it by tag, the fragment's simple class name, in the parent fragment manager.
        groups.showGroupName("c1", "Northwind");
        Learner.waitFor(() -> groups.getParentFragmentManager().findFragmentByTag(InviteGroupFragment.class.getSimpleName()) != null);
        InviteGroupFragment invite = (InviteGroupFragment) groups.getParentFragmentManager()
                .findFragmentByTag(InviteGroupFragment.class.getSimpleName());
        // "dan@" has no domain, so the first click must raise the invalid-email dialog.
        invite.binding.enterEmail.setText("dan@");
        invite.binding.invite.performClick();
        assertEquals(home.getString(R.string.invalid_email_check), Accounts.dialog().message);
        invite.binding.enterEmail.setText("dan@example.com");
        invite.binding.invite.performClick();
        // Both conditions must hold: the backend has stored an inviteCompanyUser event, and the
        // latest dialog is a ThemedDialog reading "Invitation sent". String.valueOf turns a null
        // message into "null", so the comparison cannot throw.
        Learner.waitFor(() -> !Accounts.server.store.find("Event", java.util.Collections.singletonMap("operation", "inviteCompanyUser")).isEmpty()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.view.dialog.ThemedDialog
                && "Invitation sent".equals(String.valueOf(((app.view.dialog.ThemedDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).message)));
        // get(0) reads the first matching event; only one valid invitation was sent.
        List<Map<String, Object>> sent = Accounts.server.store.find("Event", java.util.Collections.singletonMap("operation", "inviteCompanyUser"));
        assertEquals("Invitation sent", Accounts.dialog().message.toString());
        assertEquals("c1", sent.get(0).get("companyId"));
        assertEquals("dan@example.com", sent.get(0).get("userIdOrEmail"));

        // The group's program is current, as the journey leaves it before its members button.
        AccountSwitcher switcher = ((Mivetor) home.getApplication()).component.accountSwitcher();
        // Organization first, then program, with each call waited on for up to 60 seconds.
        switcher.setOrganization("o1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        switcher.setSubscription("c1-p1").timeout(60, java.util.concurrent.TimeUnit.SECONDS).blockingSubscribe();
        CompanyMembersActivity members = Robolectric.buildActivity(CompanyMembersActivity.class,
                new Intent(home, CompanyMembersActivity.class)).setup().get();
        // The sort button shows the options fragment. The wait covers both its addition and the
        // creation of its view.
        members.findViewById(R.id.sortImage).performClick();
        Learner.waitFor(() -> members.getSupportFragmentManager().findFragmentByTag("CompanyMembersSortOptionsFragment") != null
                && members.getSupportFragmentManager().findFragmentByTag("CompanyMembersSortOptionsFragment").getView() != null);
        ViewGroup options = ((CompanyMembersSortOptionsFragment) members.getSupportFragmentManager()
                .findFragmentByTag("CompanyMembersSortOptionsFragment")).getView().findViewById(R.id.recyclerView);
        // Width is exactly 1080 and height at most 2000. After layout the RecyclerView has created
        // its child rows, which getChildAt needs.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 1080, 2000);
        // The child is picked at the position of COMPLETION in MembersSortOption's order.
        options.getChildAt(MembersSortOption.COMPLETION.ordinal()).performClick();
        List<?> rows = members.adapter.items;
        // rows is taken once and rechecked after each Accounts.settle, for up to 200 rounds, until
        // a NameRow appears.
        for (int i = 0; i < 200 && rows.stream().noneMatch(r -> r instanceof NameRow); i++) Accounts.settle();
        // Both members of the group, ranked.
        assertEquals(2, rows.stream().filter(r -> r instanceof NameRow).count());
    }
}
