/*
 * Drives photo step a10 through Robolectric. The first test goes through the camera options
 * dialog, the picker Intent it starts, the crop screen, and the upload that makes the stored image
 * file the step's answer in the test server's store. The second test seeds a review event in the
 * store before logging in and checks that the review lands on the step's UserStudy. The third
 * checks which Intent each camera option starts, using the choose helper. The server starts once
 * for the class, and Learner.end runs after every test.
 */
package com.mivetor.app.view.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.misc.CropActivity;

import io.realm.Realm;

import master.camera.VideoCaptureActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A photo step: the picked picture goes through the crop screen, is uploaded and becomes the step's answer. */
@RunWith(RobolectricTestRunner.class)
public class PhotoStepTest {
    @BeforeClass
    public static void backend() throws Exception {
        Learner.start();
    }

    @AfterClass
    public static void stop() throws Exception {
        SyncedSession.server.stop();
    }

    @After
    public void end() {
        // Runs after each test, so every test begins with its own Learner.logIn.
        Learner.end();
    }

    @Test
    public void pickedPhotoIsCroppedUploadedAndAnswersTheStep() throws Exception {
        Map<String, Object> image = Map.of("contentType", "image/jpeg");
        // Removes image files left by an earlier run, so the later check for exactly one JPEG file
        // holds when the store is reused.
        SyncedSession.server.store.find("File", image).forEach(file -> SyncedSession.server.store.remove("File", file.get("id"))); // a rerun's upload is the one file
        DrawerActivity home = Learner.logIn();
        CaptureActivity capture = Learner.open(CaptureActivity.class, StepsTest.step(home, "a10"));
        // Robolectric's package manager reports a camera, and the application holds these
        // permissions, before the photo option is tapped.
        shadowOf(capture.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(capture.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // The dialog shows after the tap, so the test idles and waits until the fragment can be
        // found by its tag.
        capture.relative_take_photo.performClick();
        Learner.idle();
        Learner.waitFor(() -> capture.getSupportFragmentManager().findFragmentByTag("CameraOptionsDialogFragment") != null);
        CameraOptionsDialogFragment options = (CameraOptionsDialogFragment) capture.getSupportFragmentManager().findFragmentByTag("CameraOptionsDialogFragment");
        ((RecyclerView) options.getDialog().findViewById(R.id.recyclerView)).getChildAt(2).performClick(); // "Choose a photo"
        // Robolectric does not start activities, so the picker Intent is taken from the shadow's
        // queue to be answered below.
        Intent picker = shadowOf(capture).getNextStartedActivity();
        // A real 1200 by 1000 PNG is written to the cache directory, giving the crop screen an
        // image it can decode.
        File photo = new File(capture.getCacheDir(), "area.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked file's Uri comes back as the picker's result, and the capture screen then
        // starts the crop screen, whose Intent is read next.
        shadowOf(capture).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropper = shadowOf(capture).getNextStartedActivity();
        // The crop Intent is opened by hand, as Robolectric leaves started activities unlaunched.
        CropActivity crop = Learner.open(CropActivity.class, cropper);
        // The upload button is pressed only after the preview holds a drawable, so the image has
        // loaded by then.
        Learner.waitFor(() -> ((ImageView) crop.findViewById(R.id.preview_image)).getDrawable() != null);
        crop.findViewById(R.id.uploadImage).performClick();
        // The crop screen's own result Intent is handed back to the capture screen, closing the
        // loop a device would run.
        shadowOf(capture).receiveResult(cropper, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Map<String, Object> step = Map.of("userId", "u1", "actionId", "a10");
        // This first wait accepts any answer for u1 and a10. The next wait also requires the
        // answer to end with "/" plus the stored image file's name.
        Learner.waitFor(() -> SyncedSession.server.store.find("Study", step).stream().anyMatch(s -> s.get("answer") != null));
        Learner.waitFor(() -> !SyncedSession.server.store.find("File", image).isEmpty() && !SyncedSession.server.store.find("Study", step).isEmpty() && String.valueOf(SyncedSession.server.store.find("Study", step)
                .get(0).get("answer")).endsWith("/" + SyncedSession.server.store.find("File", image).get(0).get("name"))); // this run's upload
        // The photo area becomes visible on the step screen once the answer is there.
        Learner.waitFor(() -> capture.relative_photo.getVisibility() == View.VISIBLE);
        // The cropped picture was uploaded as an image, and its address is the step's answer.
        List<Map<String, Object>> files = SyncedSession.server.store.find("File", Map.of("contentType", "image/jpeg"));
        // Exactly one image file exists, because older ones were removed at the start of the test.
        assertEquals(1, files.size());
        assertTrue(String.valueOf(SyncedSession.server.store.find("Study", step).get(0).get("answer")).endsWith("/" + files.get(0).get("name")));
        assertEquals(View.VISIBLE, capture.relative_photo.getVisibility());
    }

    @Test
    public void curatorsReviewOfThePhotoStepStaysWithItsStudy() throws Exception {
        // A curator reviewed u1's photo step (a10 of s2): the backend tells the program's study listeners.
        Map<String, Object> event = new LinkedHashMap<>(Map.of("userId", "u1", "companyId", "c1", "courseId", "p1", "chapterId", "s2", "actionId", "a10"));
        // reviewedAt is the current time in milliseconds, passed as a double.
        event.put("addedReviews", List.of(Map.of("id", "review-a10", "score", 4.0, "feedback", "Clear and well lit",
                "reviewedAt", (double) System.currentTimeMillis(), "reviewerId", "u2")));
        event.put("updatedReviews", List.of());
        event.put("removedReviews", List.of());
        // The event is put in the store before logging in, so it is already there when the session
        // starts.
        SyncedSession.server.store.put("StudyReviewUpdated", event);
        Learner.logIn();
        Realm realm = Realm.getDefaultInstance();
        // The Feedback row with the review's id shows the review was synced into Realm before the
        // study is read.
        Learner.waitFor(() -> realm.where(Feedback.class).equalTo("id", "review-a10").count() > 0);
        UserStudy study = realm.where(UserStudy.class).equalTo("actionId", "a10").findFirst();
        // The new review is the study's, and holds the curator's feedback.
        assertNotNull(study.getStudyReview());
        // The first feedback of the study's review holds the text given in the event.
        assertEquals("Clear and well lit", study.getStudyReview().getFeedbacks().get(0).getText());
    }

    @Test
    public void cameraOptionsOpenWhatTheyName() throws Exception {
        DrawerActivity home = Learner.logIn();
        CaptureActivity capture = Learner.open(CaptureActivity.class, StepsTest.step(home, "a10"));
        // Gives the same camera feature and permissions as the first test.
        shadowOf(capture.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(capture.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        // The device has a camera app, and the one-time video tip was seen before.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // Without a resolver for ACTION_IMAGE_CAPTURE, the shadow package manager finds no app for
        // that action; this one lets "Take a photo" start it.
        shadowOf(capture.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        new PreferencesStore(capture).setFlag("onUploadVideo");

        // Each choose call reopens the options and returns only the newest started Intent, so the
        // checks below do not see one another's Intents.
        Intent photo = choose(capture, "Take a photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.getAction());
        // The taken photo goes on to the crop screen.
        shadowOf(capture).receiveResult(photo, Activity.RESULT_OK, null);
        assertEquals(CropActivity.class.getName(), shadowOf(capture).getNextStartedActivity().getComponent().getClassName());

        // Recording a video starts VideoCaptureActivity directly, by component, not by an action.
        assertEquals(VideoCaptureActivity.class.getName(), choose(capture, "Record a video").getComponent().getClassName());
        Intent picker = choose(capture, "Choose a video");
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("video/*", picker.getType());
    }

    /** Opens the step's camera options, taps the option of that label and gives what it started. */
    private static Intent choose(CaptureActivity capture, String label) throws Exception {
        // Opens the dialog again and drains pending work, so the fragment exists before it is
        // looked up by tag.
        capture.relative_take_photo.performClick();
        Learner.idle();
        CameraOptionsDialogFragment options = (CameraOptionsDialogFragment) capture.getSupportFragmentManager().findFragmentByTag("CameraOptionsDialogFragment");
        RecyclerView rows = options.getDialog().findViewById(R.id.recyclerView);
        // Rows are matched by the text of their R.id.text view, not by position. If no row has the
        // label, nothing is clicked, and the returned Intent is whatever was started last, or
        // null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (label.equals(((TextView) rows.getChildAt(i).findViewById(R.id.text)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        Learner.idle();
        // Gives the next Intent in the shadow's started-activity queue.
        return shadowOf(capture).getNextStartedActivity();
    }
}
