/*
 * Starts a separate ImageSearchServer seeded from images.json and points the Unsplash and Pexels
 * URLs at it through system properties, then walks the image pickers. From the program editor it
 * checks that the picture options dialog appears, opens the Unsplash picker, searches, taps a
 * result, and checks that the picked Uri is passed on by the editor. It then searches the Pexels
 * screen and checks that AiImageActivity is its own presenter's view. The server is stopped in
 * finally whether or not an assertion fails.
 */
package com.mivetor.app.view.ellazo.curators.searchimages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.view.ellazo.curators.CuratorSession;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;

import app.util.MediaLauncher;
import backend.ImageSearchServer;
import media.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ImageSearchTest extends CuratorSession {

    /** A search on Unsplash lists the stock service's matching photos; the one tapped goes back to the program editor. */
    @Test
    public void pickedPhotoComesBackToTheEditor() throws Exception {
        ImageSearchServer photos = new ImageSearchServer(0);
        photos.store.seedFile(Paths.get("stubs/backend/images.json"));
        photos.start();
        // Set before any screen is built, so every activity created below is built with these
        // values in place.
        System.setProperty("mivetor.unsplash.url", photos.url() + "/");
        System.setProperty("mivetor.pexels.url", photos.url() + "/");
        try {
            selectProgram("c1-p1");
            EditProgramActivity editor = Robolectric.buildActivity(EditProgramActivity.class, new Intent(
                    ApplicationProvider.getApplicationContext(), EditProgramActivity.class)
                    .putExtra("companyIdcourseId", "c1-p1").putExtra("organizationId", "o1")).setup().get();
            // A tap on the program's picture offers the picture options (camera present, permissions given).
            shadowOf(editor.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
            // The camera feature and these permissions are set up before the tap, so that the
            // options dialog check can pass.
            shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                    "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                    "android.permission.READ_MEDIA_AUDIO");
            editor.findViewById(com.mivetor.app.R.id.layoutActionImage).performClick();
            // Idles the main looper so the dialog fragment is added before it is looked up by tag.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            org.junit.Assert.assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("CameraOptionsDialogFragment"));
            // Opens the picker directly instead of through the dialog's row. The started intent is
            // then taken from the editor's started-for-result queue.
            MediaLauncher.launchUnsplashPicker(editor);
            UnsplashImagesActivity unsplash = Robolectric.buildActivity(UnsplashImagesActivity.class,
                    shadowOf(editor).getNextStartedActivityForResult().intent).setup().get();
            // Before any search the list holds three seeded images.
            assertEquals(3, await(() -> unsplash.adapter.items).size());
            unsplash.binding.searchInput.setText("forklift");
            // Waits until the search term narrows the list to exactly one item.
            List<?> found = await(() -> unsplash.adapter.items.size() == 1 ? unsplash.adapter.items : List.of());
            assertEquals("Mara Quist", ((ImageItem) found.get(0)).author);
            // Measures and lays out the list so a row with an image view exists to be clicked.
            unsplash.binding.recyclerView.measure(0, 0);
            unsplash.binding.recyclerView.layout(0, 0, 800, 1200);
            unsplash.binding.recyclerView.findViewById(com.mivetor.app.R.id.image).performClick();

            // The tap sets the picker's result, whose data is the photo's file url on the local
            // server.
            Intent picked = shadowOf(unsplash).getResultIntent();
            assertEquals(photos.url() + "/files/img1.png", picked.getDataString());
            // -1 is Activity.RESULT_OK. Given the picked intent under request code 113, the editor
            // must start its next step with the same Uri, as asserted next.
            editor.onActivityResult(113, -1, picked);
            assertEquals(picked.getData(), shadowOf(editor).getNextStartedActivityForResult().intent.getData());

            PexelsImagesActivity pexels = Robolectric.buildActivity(PexelsImagesActivity.class).setup().get();
            pexels.binding.searchInput.setText("ladder");
            // Keeps only the listed authors equal to the seeded name. await returns once that list
            // is non-empty, and exactly one must match.
            List<String> authors = await(() -> ((List<?>) pexels.adapter.items).stream()
                    .map(item -> ((ImageItem) item).author).filter("Tom Ruiz"::equals).collect(Collectors.toList()));
            assertEquals(1, authors.size());

            AiImageActivity ai = Robolectric.buildActivity(AiImageActivity.class).setup().get();
            // assertSame checks that the presenter holds this very activity as its view, not just
            // an equal one.
            assertSame(ai, ai.presenter.aiImageView);
        } finally {
            photos.stop();
        }
    }
}
