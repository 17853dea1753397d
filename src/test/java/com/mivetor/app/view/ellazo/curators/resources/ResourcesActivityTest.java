/*
 * Checks that the curator resource screens upload a picked file and record it on the test backend.
 * The first test builds CreateResourcesActivity for c1-p1, checks that it asks for a file at once,
 * then feeds a temp file back and checks the stored File and GoodiebagFile records. The second
 * goes from the program editor's create-resources button to ResourcesActivity, uploads a PDF
 * there, and waits until the list shows the file. Backend records are read through awaitStored
 * with a where filter, always on the file's unique name.
 */
package com.mivetor.app.view.ellazo.curators.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.R;

import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;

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

        // createTempFile adds a random part to the name, so the name-based lookups below match
        // only this run's upload.
        File handout = File.createTempFile("handout", ".pdf");
        Files.write(handout.toPath(), "Lift with your legs.".getBytes());
        // The picker itself is never run. The result it would return, a file Uri, is handed
        // straight to onActivityResult with request code 113.
        create.onActivityResult(113, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(handout)));

        // Waits for the resource record first, then for the File record it refers to.
        Map<String, Object> resource = awaitStored("GoodiebagFile", where("name", handout.getName())).get(0);
        Map<String, Object> file = awaitStored("File", where("name", handout.getName())).get(0);
        assertEquals(true, file.get("uploaded"));
        // The upload target carries the program part of c1-p1, here course p1.
        assertEquals("course:p1:public", file.get("target"));
        // Read again so the name and url checks use the latest stored copy rather than the map
        // taken before the File checks.
        resource = awaitStored("GoodiebagFile", where("name", handout.getName())).get(0);
        assertEquals(handout.getName(), resource.get("name"));
        // The expected url is built from the server base, the stored file id and the file name, in
        // the form base/files/<id>/<name>.
        assertEquals(server.url() + "/files/" + file.get("id") + "/" + handout.getName(), resource.get("url"));
    }

    /**
     * The program editor's "create resources" opens the program's resources (seeded goodiebag gb1); a PDF
     * picked there is uploaded and listed.
     */
    @Test
    public void editorOpensResourcesAndAnUploadedFileIsListed() throws Exception {
        selectProgram("c1-p1");
        EditProgramActivity editor = Robolectric.buildActivity(EditProgramActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1")).setup().get();
        // The program's resources reach the local store as the program syncs.
        await(() -> {
            // Polls Realm until a Goodiebag for course p1 exists, and the button is clicked only
            // after that. Each poll opens and closes its own Realm instance so none stays open on
            // the test thread.
            io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
            long bags = realm.where(com.mivetor.app.models.realm.Goodiebag.class).equalTo("courseId", "p1").count();
            realm.close();
            return bags == 0 ? java.util.Collections.emptyList() : java.util.Collections.singletonList(1);
        });
        editor.findViewById(R.id.createResources).performClick();
        // The started intent is polled for rather than read once, so a launch that happens after
        // the click returns is still seen.
        Intent opened = await(() -> {
            Intent next = shadowOf(editor).getNextStartedActivity();
            return next == null ? java.util.Collections.<Intent>emptyList() : java.util.Collections.singletonList(next);
        }).get(0);
        assertEquals(ResourcesActivity.class.getName(), opened.getComponent().getClassName());

        ResourcesActivity resources = Robolectric.buildActivity(ResourcesActivity.class, opened).setup().get();
        File handout = File.createTempFile("lifting", ".pdf");
        Files.write(handout.toPath(), "%PDF-1.4 Lift with your legs.".getBytes());
        // Same request code and result shape as the first test, this time delivered to
        // ResourcesActivity.
        resources.onActivityResult(113, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(handout)));
        awaitStored("GoodiebagFile", where("name", handout.getName()));
        RecyclerView list = resources.findViewById(R.id.recyclerView);
        // Measures and lays out the list on each poll so its rows exist. It stops once any row's
        // texts include the file name.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(handout.getName())) {
                    return java.util.Collections.singletonList(1);
                }
            }
            return java.util.Collections.emptyList();
        });
        // Once a row is listed, the empty-state view must be gone.
        assertEquals(android.view.View.GONE, resources.findViewById(R.id.emptyState).getVisibility());
    }

    /**
     * Collects the text of every TextView in the subtree, parent before children, depth-first.
     */
    private static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
