/*
 * Logs a seeded user in and syncs through SyncedSession against a backend started once for the
 * class, then builds the home drawer activity and polls until its lists fill. The first test reads
 * the name on a workspace row; the second delivers a new intent to the running activity and then
 * picks a sort, so that the groups list's next update selects the requested group.
 */
package com.mivetor.app.view.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.GroupSortPresenter;
import com.mivetor.app.view.home.fragments.ProgramsGroupFragment;
import com.mivetor.app.view.main.SyncedSession;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DrawerListsTest {
    @BeforeClass
    public static void backend() throws Exception {
        SyncedSession.startBackend();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @Test
    public void drawerListsTheUsersWorkspace() throws Exception {
        SyncedSession.loginAndSync();
        DrawerActivity home = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // The adapter is attached asynchronously; waiting for one with at least one item keeps the
        // layout below from reading an empty list.
        SyncedSession.waitFor(() -> home.workspacesRecyclerView.getAdapter() != null
                && home.workspacesRecyclerView.getAdapter().getItemCount() > 0);
        // Measure and layout make the recycler create its rows as children.
        home.workspacesRecyclerView.measure(0, 0);
        home.workspacesRecyclerView.layout(0, 0, 1080, 1920);
        // The seeded user's company shows as a workspace row.
        TextView name = null;
        // Takes the first row that has a workspaceName view; if none has one, name stays null and
        // the assertion throws.
        for (int i = 0; i < home.workspacesRecyclerView.getChildCount() && name == null; i++) {
            name = home.workspacesRecyclerView.getChildAt(i).findViewById(R.id.workspaceName);
        }
        assertEquals("Northwind", name.getText().toString());
    }

    @Test
    public void aNewIntentToTheRunningHomeExpandsItsGroup() throws Exception {
        SyncedSession.loginAndSync();
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        DrawerActivity home = controller.get();
        // groups(home) is null until the pager has created the fragment, so both conditions are
        // checked.
        SyncedSession.waitFor(() -> groups(home) != null && !groups(home).adapter.visibleItems.isEmpty());
        // The running home screen is brought forward with a group to expand; the groups list shows it on
        // its next update, here when the user picks another sort.
        controller.newIntent(new Intent(home, DrawerActivity.class).putExtra("expand_group", "Northwind"));
        groups(home).onResult(GroupSortOption.ORGANISATION_NAME);
        GroupSortPresenter presenter = (GroupSortPresenter) groups(home).getPresenter();
        SyncedSession.waitFor(() -> "Northwind".equals(presenter.selectedGroup.getValue().value));
        assertEquals("Northwind", presenter.selectedGroup.getValue().value);
    }

    private static ProgramsGroupFragment groups(DrawerActivity home) {
        // Yields null rather than throwing when the fragment is not yet in the pager, which the
        // wait above relies on.
        return (ProgramsGroupFragment) home.homePagerAdapter.fragments.stream()
                .filter(f -> f instanceof ProgramsGroupFragment).findFirst().orElse(null);
    }
}
