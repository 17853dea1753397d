package com.mivetor.app.view.ellazo.curators.publish;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import app.model.items.OrganizationCompanyItem;
import app.model.items.SelectableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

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
        ArrayList<?> items = await(() -> screen.adapter.items);
        assertEquals(OrganizationCompanyItem.class, items.get(0).getClass());
        SelectableItem group = (SelectableItem) items.get(1);
        assertEquals("c1", group.getId());
        assertEquals(false, group.isPublished());
        group.setChecked(true);
        screen.onPublishToggled(group.getId());

        await(() -> server.store.get("Course", "p1").containsKey("availableToCompanies")
                ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.singletonList("c1"), server.store.get("Course", "p1").get("availableToCompanies"));

        SelectableItem published = (SelectableItem) await(() -> ((SelectableItem) screen.adapter.items.get(1)).isPublished()
                ? screen.adapter.items : new ArrayList<>()).get(1);
        published.setChecked(false);
        screen.onPublishToggled(published.getId());
        await(() -> ((java.util.List<?>) server.store.get("Course", "p1").get("availableToCompanies")).isEmpty()
                ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.emptyList(), server.store.get("Course", "p1").get("availableToCompanies"));
    }
}
