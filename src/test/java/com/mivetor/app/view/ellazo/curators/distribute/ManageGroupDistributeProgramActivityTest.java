package com.mivetor.app.view.ellazo.curators.distribute;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import app.distribute.DistributeCompanyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ManageGroupDistributeProgramActivityTest extends CuratorSession {

    /** The share screen lists the groups of the curator's organization that the backend allows, by name. */
    @Test
    public void listsTheGroupsToShareWith() throws Exception {
        selectProgram("c1-p1");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ManageGroupDistributeProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1");
        ManageGroupDistributeProgramActivity screen =
                Robolectric.buildActivity(ManageGroupDistributeProgramActivity.class, intent).setup().get();

        List<DistributeCompanyItem> groups = await(() -> ((List<?>) screen.adapter.items).stream()
                .filter(item -> item instanceof DistributeCompanyItem).map(item -> (DistributeCompanyItem) item)
                .collect(Collectors.toList()));
        assertEquals(1, groups.size());
        assertEquals("c1", groups.get(0).companyId);
        assertEquals("Northwind", groups.get(0).name);
    }
}
