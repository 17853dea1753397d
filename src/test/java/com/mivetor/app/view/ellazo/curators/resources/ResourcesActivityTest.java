package com.mivetor.app.view.ellazo.curators.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResourcesActivityTest extends CuratorSession {

    /** A file picked for a program's resources is uploaded and added to the program's resources on the backend. */
    @Test
    public void pickedFileIsAddedToTheResources() throws Exception {
        selectProgram("c1-p1");
        CreateResourcesActivity create = Robolectric.buildActivity(CreateResourcesActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), CreateResourcesActivity.class).putExtra("goodiebagId", "c1-p1")).setup().get();
        // It asks for the first file at once.
        assertEquals("android.intent.action.GET_CONTENT", shadowOf(create).getNextStartedActivityForResult().intent.getAction());

        File handout = File.createTempFile("handout", ".pdf");
        Files.write(handout.toPath(), "Lift with your legs.".getBytes());
        create.onActivityResult(113, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(handout)));

        Map<String, Object> file = awaitStored("File", where("uploaded", true)).get(0);
        assertEquals("course:p1:public", file.get("target"));
        Map<String, Object> resource = awaitStored("GoodiebagFile", where("courseId", "p1")).get(0);
        assertEquals(handout.getName(), resource.get("name"));
        assertEquals(server.url() + "/files/" + file.get("id") + "/" + handout.getName(), resource.get("url"));
    }
}
