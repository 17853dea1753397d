package com.mivetor.app.view.ellazo.curators.publish;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.mivetor.Mivetor;

import app.model.items.SelectableItem;
import io.realm.Realm;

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
        // The home screen syncs the user and the user's programs into the local store.
        Robolectric.buildActivity(DrawerActivity.class, new Intent(app, DrawerActivity.class)).setup();
        await(() -> Realm.getDefaultInstance().where(UserSubscriptionData.class).count() < 2
                ? Collections.emptyList() : Collections.singletonList(1));
        ((Mivetor) app).component.accountSwitcher().setOrganization("o1").blockingSubscribe();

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
