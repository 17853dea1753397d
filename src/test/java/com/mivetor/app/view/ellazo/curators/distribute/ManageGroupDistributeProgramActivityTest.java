/*
 * Tests the screen that distributes program c1-p1 to groups: listing the groups, ticking and
 * saving to distribute or take back, creating a group, and flipping the sort from the header. All
 * five tests share the class's backend store. The tests are run in name order: aTap, distributes,
 * headerComes, listsThe, makesAGroup. So makesAGroup runs last, after the tests that expect the
 * seed's single group, and after distributes has already taken the program back. open builds the
 * screen from the program key alone. tickAndSave lays the list out by hand so its rows exist,
 * ticks a row, and confirms the save.
 */
package com.mivetor.app.view.ellazo.curators.distribute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.initial.Accounts;

import app.distribute.DistributeCompanyItem;
import app.distribute.DistributeFooterItem;
import app.distribute.DistributeHeaderItem;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Name order is relied on because the tests change the shared store, as the group-making test's
 * comment states.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ManageGroupDistributeProgramActivityTest extends CuratorSession {

    /** The column header heads the list of groups, with no empty state under them. */
    @Test
    public void headerComesFirstAndNoEmptyStateUnderTheGroups() throws Exception {
        selectProgram("c1-p1");
        ManageGroupDistributeProgramActivity screen = open();
        // Waits until at least one group row is in the adapter, then checks the whole list: the
        // header first and no footer item anywhere.
        List<?> items = await(() -> ((List<?>) screen.adapter.items).stream().anyMatch(item -> item instanceof DistributeCompanyItem)
                ? (List<?>) screen.adapter.items : Collections.emptyList());
        assertTrue(items.get(0) instanceof DistributeHeaderItem);
        assertTrue(items.stream().noneMatch(item -> item instanceof DistributeFooterItem));
    }

    /** The share screen lists the groups of the curator's organization that the backend allows, by name. */
    @Test
    public void listsTheGroupsToShareWith() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageGroupDistributeProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1");
        ManageGroupDistributeProgramActivity screen =
                Robolectric.buildActivity(ManageGroupDistributeProgramActivity.class, intent).setup().get();

        // An empty filtered list keeps the test waiting, so this returns once at least one group
        // is listed.
        List<DistributeCompanyItem> groups = await(() -> ((List<?>) screen.adapter.items).stream()
                .filter(item -> item instanceof DistributeCompanyItem).map(item -> (DistributeCompanyItem) item)
                .collect(Collectors.toList()));
        // One group only, since the seed has one and the group-making test runs later.
        assertEquals(1, groups.size());
        assertEquals("c1", groups.get(0).companyId);
        assertEquals("Northwind", groups.get(0).name);
    }

    /**
     * Northwind ticked and saved ("Yes") distributes the program: success shows, the changes bar hides, the stand-in
     * keeps it; the screen opened again shows the group checked, and unticking it there takes the program back.
     */
    @Test
    public void distributesThenReopensCheckedAndTakesBack() throws Exception {
        selectProgram("c1-p1");
        ManageGroupDistributeProgramActivity screen = open();
        // Row 0 is the seed's group c1, which no test has distributed to at this point.
        tickAndSave(screen, 0);
        String success = ApplicationProvider.getApplicationContext().getString(R.string.global_toast_success_message);
        // The toast is shown asynchronously after the backend answers.
        await(() -> success.equals(ShadowToast.getTextOfLatestToast()) ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(success, ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.saveChanges).isShown());
        // The backend's Course p1 now lists c1 as the one company it is distributed to.
        assertEquals(Collections.singletonList("c1"), server.store.get("Course", "p1").get("distributedToCompanies"));
        // The first screen is finished before the second one is opened.
        screen.finish();

        ManageGroupDistributeProgramActivity again = open();
        // The reopened screen must show the group checked, as read back from the backend.
        assertEquals(1, await(() -> ((List<?>) again.adapter.items).stream()
                .filter(item -> item instanceof DistributeCompanyItem && ((DistributeCompanyItem) item).checked).collect(Collectors.toList())).size());
        // Ticking the same row again unchecks it, and saving must empty the course's
        // distributedToCompanies list.
        tickAndSave(again, 0);
        await(() -> ((List<?>) server.store.get("Course", "p1").get("distributedToCompanies")).isEmpty() ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.emptyList(), server.store.get("Course", "p1").get("distributedToCompanies"));
    }

    /**
     * The create-group sheet keeps its button off for a blank name; "Night crew" is made in the workspace (o1), the
     * invite step shows and its row is listed; on beside the kept Northwind and saved, the program goes to both, and
     * the screen opened again shows both checked. Runs after the tests that read the seed's one group.
     */
    @Test
    public void makesAGroupAndDistributesToItBesideTheKeptOne() throws Exception {
        selectProgram("c1-p1");
        ManageGroupDistributeProgramActivity screen = open();
        // The previous test took the program back, so this distributes it to c1 again; that is the
        // group kept beside the new one.
        tickAndSave(screen, 0);
        View createGroup = screen.findViewById(R.id.createGroupBtnParent);
        await(() -> createGroup.isShown() ? Collections.singletonList(1) : Collections.emptyList());
        createGroup.performClick();
        // Waits until the create-group dialog is added and has a view, then works inside that
        // view.
        View sheet = await(() -> {
            androidx.fragment.app.Fragment found = screen.getSupportFragmentManager().findFragmentByTag("CreateCompanyDialogFragment");
            return found == null || found.getView() == null ? Collections.<View>emptyList() : Collections.singletonList(found.getView());
        }).get(0);
        android.widget.EditText name = sheet.findViewById(R.id.companyNameInput);
        // The create button starts disabled, and stays disabled for a name made only of spaces.
        assertFalse(sheet.findViewById(R.id.createGroupBtn).isEnabled());
        name.setText("   ");
        assertFalse(sheet.findViewById(R.id.createGroupBtn).isEnabled());
        name.setText("Night crew");
        sheet.findViewById(R.id.createGroupBtn).performClick();
        // Waits until the backend holds a company with this name, then checks that it was made in
        // workspace o1.
        Map<String, Object> group = awaitStored("Company", where("name", "Night crew")).get(0);
        assertEquals("o1", group.get("organizationId"));
        // After the group is made, the invite step shows as InviteGroupFragment.
        assertEquals(1, await(() -> screen.getSupportFragmentManager().findFragmentByTag("InviteGroupFragment") == null
                ? Collections.emptyList() : Collections.singletonList(1)).size());
        assertEquals(1, await(() -> ((List<?>) screen.adapter.items).stream()
                .filter(item -> item instanceof DistributeCompanyItem && "Night crew".equals(((DistributeCompanyItem) item).name)).collect(Collectors.toList())).size());
        // Row 0 must now be the new group, since the stored list is then expected to hold both c1
        // and the new id.
        tickAndSave(screen, 0);
        await(() -> ((List<?>) server.store.get("Course", "p1").get("distributedToCompanies")).size() < 2 ? Collections.emptyList() : Collections.singletonList(1));
        // Compared as sets, so the order the ids are stored in does not matter.
        assertEquals(new HashSet<>(Arrays.asList("c1", group.get("id"))), new HashSet<>((List<?>) server.store.get("Course", "p1").get("distributedToCompanies")));
        screen.finish();
        ManageGroupDistributeProgramActivity again = open();
        // Fewer than two checked rows keeps the test waiting; the reopened screen must show both
        // groups checked.
        assertEquals(2, await(() -> {
            List<?> checked = ((List<?>) again.adapter.items).stream()
                    .filter(item -> item instanceof DistributeCompanyItem && ((DistributeCompanyItem) item).checked).collect(Collectors.toList());
            return checked.size() < 2 ? Collections.emptyList() : checked;
        }).size());
    }

    /** A tap on the header row's name title at the list's top edge, where no sticky header is drawn yet, flips the sort. */
    @Test
    public void aTapAtTheListsTopEdgeReachesTheHeaderRow() throws Exception {
        selectProgram("c1-p1");
        ManageGroupDistributeProgramActivity screen = open();
        // The list is measured and laid out by hand at 1080×1920 on every poll, so its child views
        // exist for the checks.
        RecyclerView list = screen.findViewById(R.id.list);
        List<View> title = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // The first child must be a view of type 0, the header row, before its sort-by-name
            // title is taken.
            View top = list.getChildCount() > 1 ? list.getChildAt(0) : null;
            return top == null || list.getChildViewHolder(top).getItemViewType() != 0 ? Collections.<View>emptyList() : Collections.singletonList(top.findViewById(R.id.sortName));
        });
        // Records the sort direction before the tap, so the wait below can detect that it flipped.
        boolean ascending = ((DistributeHeaderItem) screen.adapter.items.get(0)).ascending;
        // The tap lands at the horizontal centre of the title and at y = 0, the list's top edge.
        float x = title.get(0).getX() + title.get(0).getWidth() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up, 50 ms apart, are sent to the list rather than to the title, so the tap
        // passes through the list's own touch handling.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 0, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, 0, 0));
        // Waits until the header item's ascending flag differs from the value it had before the
        // tap.
        assertEquals(1, await(() -> ((DistributeHeaderItem) screen.adapter.items.get(0)).ascending == ascending
                ? Collections.emptyList() : Collections.singletonList(1)).size());
    }

    private static ManageGroupDistributeProgramActivity open() {
        // Only the program key is passed; no organization extra is given to this screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageGroupDistributeProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1");
        return Robolectric.buildActivity(ManageGroupDistributeProgramActivity.class, intent).setup().get();
    }

    /** A tap on the box of the row-th group listed, then Save and "Yes" in the confirm. */
    private static void tickAndSave(ManageGroupDistributeProgramActivity screen, int row) throws Exception {
        RecyclerView list = screen.findViewById(R.id.list);
        // Lays the list out on each poll and collects the check boxes of rows with view type 1 in
        // child order. It waits until there are more than row of them.
        List<View> boxes = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<View> found = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 1 && list.getChildAt(i).findViewById(R.id.checkbox) != null) {
                    found.add(list.getChildAt(i).findViewById(R.id.checkbox));
                }
            }
            return found.size() > row ? found : Collections.<View>emptyList();
        });
        boxes.get(row).performClick();
        View save = screen.findViewById(R.id.saveChanges);
        await(() -> save.isShown() ? Collections.singletonList(1) : Collections.emptyList());
        save.performClick();
        // Taps the confirm dialog's positive button, which is the "Yes" answer.
        Accounts.dialog().positiveButton.performClick();
    }
}
