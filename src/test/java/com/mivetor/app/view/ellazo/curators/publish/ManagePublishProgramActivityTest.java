/*
 * Drives ManagePublishProgramActivity under Robolectric against the backend store that
 * CuratorSession exposes as server.store. One test switches a group's publish toggle on and then
 * off, and checks the stored Course p1's availableToCompanies list after each round trip. The
 * other opens the share screen, ticks a group, confirms, and checks the stored distribution event.
 * Both select program c1-p1 first and pass the same id under the companyIdcourseId extra. Each
 * assertion reads the adapter or the store only after await has seen the change, because the
 * screens load and save asynchronously.
 */
package com.mivetor.app.view.ellazo.curators.publish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;

import app.model.items.OrganizationCompanyItem;
import app.model.items.SelectableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ManagePublishProgramActivityTest extends CuratorSession {

    /**
     * u1 manages no organization, so o1 shows as a header with its groups; switching on group c1 publishes the
     * program there and the backend keeps it; switching it off again in the same visit withdraws it.
     */
    @Test
    public void toggledGroupGetsTheProgram() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        selectProgram("c1-p1");

        Intent intent = new Intent(app, ManagePublishProgramActivity.class).putExtra("companyIdcourseId", "c1-p1");
        ManagePublishProgramActivity screen = Robolectric.buildActivity(ManagePublishProgramActivity.class, intent).setup().get();
        // Waits until the adapter holds items. Index 0 must be the organization header and index 1
        // the first group under it.
        ArrayList<?> items = await(() -> screen.adapter.items);
        assertEquals(OrganizationCompanyItem.class, items.get(0).getClass());
        SelectableItem group = (SelectableItem) items.get(1);
        assertEquals("c1", group.getId());
        assertEquals(false, group.isPublished());
        // Checking the item only changes the model. The onPublishToggled call with the group's id
        // is what the test relies on to send the change.
        group.setChecked(true);
        screen.onPublishToggled(group.getId());

        // Polls the stored course until the field exists. The ternary turns true into a
        // one-element list and false into an empty one, which is the shape await keeps polling on.
        await(() -> server.store.get("Course", "p1").containsKey("availableToCompanies")
                ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.singletonList("c1"), server.store.get("Course", "p1").get("availableToCompanies"));

        // Reads item 1 again from the adapter instead of reusing group, and waits until it reports
        // published. This way the switch-off acts on the state the screen reloaded after the first
        // save.
        SelectableItem published = (SelectableItem) await(() -> ((SelectableItem) screen.adapter.items.get(1)).isPublished()
                ? screen.adapter.items : new ArrayList<>()).get(1);
        published.setChecked(false);
        screen.onPublishToggled(published.getId());
        // Same wait for the withdrawal. The cast is needed because store values come back as plain
        // Objects, and an empty list means c1 was removed.
        await(() -> ((java.util.List<?>) server.store.get("Course", "p1").get("availableToCompanies")).isEmpty()
                ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.emptyList(), server.store.get("Course", "p1").get("availableToCompanies"));
    }

    /**
     * Once the list is loaded, the share button shows; it opens the share-with-groups screen, where ticking
     * group c1 and saving (Yes in the confirm dialog) sends the distribution to the backend.
     */
    @Test
    public void shareButtonOpensGroupsAndATickIsSaved() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        selectProgram("c1-p1");
        ManagePublishProgramActivity screen = Robolectric.buildActivity(ManagePublishProgramActivity.class,
                new Intent(app, ManagePublishProgramActivity.class).putExtra("companyIdcourseId", "c1-p1")).setup().get();
        await(() -> screen.adapter.items);
        View share = screen.findViewById(R.id.programShareBtn);
        // The share button only shows once loading is done. A click before this wait would hit a
        // hidden view.
        await(() -> share.getVisibility() == View.VISIBLE ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The intent the click started is read back and reused to build the groups screen, so that
        // screen gets the same extras.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ManageGroupDistributeProgramActivity.class.getName(), next.getComponent().getClassName());

        ManageGroupDistributeProgramActivity groups = Robolectric.buildActivity(ManageGroupDistributeProgramActivity.class, next).setup().get();
        RecyclerView list = groups.findViewById(R.id.list);
        // A RecyclerView has no child rows in Robolectric until it is measured and laid out. So
        // each poll forces a 1080x1920 layout, then keeps the checkboxes of rows whose view type
        // is 1.
        List<View> boxes = await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            List<View> found = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View box = list.getChildAt(i).findViewById(R.id.checkbox);
                if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() == 1 && box != null) {
                    found.add(box);
                }
            }
            return found;
        });
        // Ticks the first group row's box. With the seeded data that is c1 under o1, as the final
        // assertion shows.
        boxes.get(0).performClick();
        View save = groups.findViewById(R.id.saveChanges);
        await(() -> save.isShown() ? Collections.singletonList(1) : Collections.emptyList());
        save.performClick();
        // The confirm dialog is taken as the latest dialog shown, and its Yes button is found by
        // its displayed string through withText.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        withText(confirm.getWindow().getDecorView(), app.getString(R.string.yes)).performClick();
        java.util.Map<String, Object> event = awaitStored("Event", where("operation", "toggleOrgsCourseDistribution")).get(0);
        // Compares the printed payload as a whole. o1 gets c1 in addTo, while o4 is still sent
        // with both lists empty even though nothing there was touched.
        assertEquals("[{organizationId=o1, addTo={onlyCompanyIds=[c1]}, removeFrom={onlyCompanyIds=[]}}, {organizationId=o4, addTo={onlyCompanyIds=[]}, removeFrom={onlyCompanyIds=[]}}]", String.valueOf(event.get("organizations")));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; a parent is
     * checked before its children. contentEquals compares against the CharSequence, so styled text
     * also matches. Returns null when nothing matches, and the caller's performClick would then
     * throw.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
