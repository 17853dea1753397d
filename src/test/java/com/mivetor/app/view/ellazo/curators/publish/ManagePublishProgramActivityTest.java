package com.mivetor.app.view.ellazo.curators.publish;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import app.model.items.SelectableItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ManagePublishProgramActivityTest extends CuratorSession {

    /** Switching on an organization of the workspace publishes the program there; the backend keeps it. */
    @Test
    public void toggledOrganizationGetsTheProgram() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        selectProgram("c1-p1");

        Intent intent = new Intent(app, ManagePublishProgramActivity.class).putExtra("companyIdcourseId", "c1-p1");
        ManagePublishProgramActivity screen = Robolectric.buildActivity(ManagePublishProgramActivity.class, intent).setup().get();
        ArrayList<?> items = await(() -> screen.adapter.items);
        SelectableItem organization = (SelectableItem) items.get(0);
        assertEquals(false, organization.isPublished());
        organization.setChecked(true);
        screen.onPublishToggled(organization.getId());

        await(() -> server.store.get("Course", "p1").containsKey("availableToOrganizations")
                ? Collections.singletonList(1) : Collections.emptyList());
        assertEquals(Collections.singletonList("o1"), server.store.get("Course", "p1").get("availableToOrganizations"));
    }
}
