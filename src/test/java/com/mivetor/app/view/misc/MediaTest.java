/*
 * Opens each media screen with an Intent built the way the app builds it, against one backend
 * started for the class. Every test logs in first to get the home screen as its context. The tests
 * cover four screens. Cropping checks the result file's size and that the source photo is removed.
 * Gestures and undo check the image matrix. Video checks the played URL and the recorder's
 * buttons. SCORM checks the URL loaded in the web view. App state is reset after each test, and
 * the server is stopped once all tests have run.
 */
package com.mivetor.app.view.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.mivetor.app.R;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Learner;
import com.mivetor.app.view.main.SyncedSession;
import com.mivetor.app.view.scorm.LaunchScromActivity;

import app.util.MediaLauncher;
import master.camera.VideoCaptureActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job 31: the media screens, each opened with the Intent the app builds. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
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
        Learner.end();
    }

    @Test
    public void pictureIsCroppedAndHandedBack() throws Exception {
        DrawerActivity home = Learner.logIn();
        File photo = new File(home.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The test photo is 1200 by 1000 pixels, which sets the ratio the cropped size is
            // checked against.
            Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As CaptureActivity.onActivityResult hands a taken photo to the crop screen.
        Intent cropper = new Intent(home, CropActivity.class);
        cropper.setData(Uri.fromFile(photo));
        // This is the height, in pixels, that the cropped picture is expected to have.
        cropper.putExtra("scale_image", 830);
        CropActivity crop = Learner.open(CropActivity.class, cropper);
        // Tapping upload before the preview has a drawable would leave nothing to crop.
        Learner.waitFor(() -> crop.previewImage.getDrawable() != null);
        crop.findViewById(R.id.uploadImage).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The result Intent carries a file Uri, so its path is decoded straight from disk.
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        // Scaled to the height asked for, the taken photo itself removed.
        assertEquals(830, cropped.getHeight());
        // The width follows the photo's ratio: 1200 × 830 / 1000 = 996. A tolerance of 1 allows
        // for rounding.
        assertEquals(996, cropped.getWidth(), 1);
        assertTrue(!photo.exists());
    }

    /** A pinch zoom and then a drag of the picture, both undone: the picture is back as it was. */
    @Test
    public void zoomAndDragUndoneLeaveThePictureAsItWas() throws Exception {
        DrawerActivity home = Learner.logIn();
        File photo = new File(home.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This Intent has no scale_image extra; only the matrix is checked afterwards.
        CropActivity crop = Learner.open(CropActivity.class, new Intent(home, CropActivity.class).setData(Uri.fromFile(photo)));
        crop.findViewById(R.id.editImage).performClick();
        // One down time is shared by every event. Each event's own time is read fresh when it is
        // built.
        long t = SystemClock.uptimeMillis();
        touch(crop, t, MotionEvent.ACTION_DOWN, 300, 500);
        // The second pointer's index, 1, is shifted into the action's index bits, so this is the
        // second finger going down.
        touch(crop, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 500, 700, 500);
        // The fingers spread from 400 apart to 600 and then to 800, which is a pinch outwards.
        touch(crop, t, MotionEvent.ACTION_MOVE, 200, 500, 800, 500);
        touch(crop, t, MotionEvent.ACTION_MOVE, 100, 500, 900, 500);
        touch(crop, t, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 500, 900, 500);
        touch(crop, t, MotionEvent.ACTION_UP, 100, 500);
        // A separate one-finger drag follows, moving by 50 and 30.
        touch(crop, t, MotionEvent.ACTION_DOWN, 400, 400);
        touch(crop, t, MotionEvent.ACTION_MOVE, 450, 430);
        touch(crop, t, MotionEvent.ACTION_UP, 450, 430);
        // One entry per gesture is expected, so the pinch and the drag give at least two.
        assertTrue(crop.undoStack.size() >= 2);
        while (!crop.undoStack.empty()) crop.findViewById(R.id.undo).performClick();
        // Once everything is undone, the matrix should be back to no scaling and no translation,
        // within half a pixel.
        float[] values = new float[9];
        crop.imageView.matrix.getValues(values);
        assertEquals(1f, values[Matrix.MSCALE_X], 0.001f);
        assertEquals(0f, values[Matrix.MTRANS_X], 0.5f);
        assertEquals(0f, values[Matrix.MTRANS_Y], 0.5f);
    }

    /** One finger, or two, at the given points (x, y, x, y). */
    private static void touch(CropActivity crop, long downTime, int action, float... points) {
        // The points come in x, y pairs, and integer division drops an odd trailing value.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids match their index, 0 or 1, as the pointer index in the action expects.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = points[2 * i];
            coords[i].y = points[2 * i + 1];
        }
        // The event goes straight to the image view. Meta state, buttons, device id, edge flags
        // and flags are all 0, and the precisions are 1.
        crop.imageView.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, count,
                properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    @Test
    public void videoPlaysTheSignedItem() throws Exception {
        DrawerActivity home = Learner.logIn();
        // The file is served by the test backend started for this class.
        String file = SyncedSession.server.url() + "/files/1/lift.mp4";
        // As CaptureActivity's preview opens a recorded video (ActionClickListener 0).
        Intent intent = new Intent(home, VideoActivity.class);
        intent.putExtra("contentUrl", file);
        VideoActivity video = Learner.open(VideoActivity.class, intent);
        // The player gets its media item only after the screen resolves the URL, so the test waits
        // for it.
        Learner.waitFor(() -> video.player.getCurrentMediaItem() != null);
        String played = video.player.getCurrentMediaItem().localConfiguration.uri.toString();
        // The played URI must be the file URL with Expires and Signature query parameters
        // appended.
        assertTrue(played, played.startsWith(file + "?Expires=") && played.contains("&Signature="));
        // playWhenReady being true means playback starts without a tap.
        assertTrue(video.player.getPlayWhenReady());
    }

    @Test
    public void videoCaptureOpens() throws Exception {
        DrawerActivity home = Learner.logIn();
        // The first time a quick tip shows instead; the second time the recorder opens.
        MediaLauncher.recordVideo(home);
        MediaLauncher.recordVideo(home);
        // This takes the Intent started by the second call.
        Intent intent = shadowOf(home).getNextStartedActivity();
        VideoCaptureActivity capture = Learner.open(VideoCaptureActivity.class, intent);
        assertTrue(capture.findViewById(R.id.videocapture_recordbtn_iv).isShown());
        // The switch-camera button shows its icon (set by numeric id).
        assertTrue(((android.widget.ImageView) capture.findViewById(R.id.change_camera_iv)).getDrawable() != null);
    }

    @Test
    public void scormLaunchLinkIsLoaded() throws Exception {
        DrawerActivity home = Learner.logIn();
        // As a SCORM row of the session screen opens it (ScormLaunchViewHolder).
        Intent intent = new Intent(home, LaunchScromActivity.class);
        intent.putExtra("companyIdcourseId", "c1-p1");
        LaunchScromActivity scorm = Learner.open(LaunchScromActivity.class, intent);
        // The launch URL is loaded only after the screen fetches it, so the test waits for the web
        // view's last loaded URL.
        Learner.waitFor(() -> shadowOf(scorm.webView).getLastLoadedUrl() != null);
        String loaded = shadowOf(scorm.webView).getLastLoadedUrl();
        // The id comes from the first ScormLaunch record in the store.
        Object launch = SyncedSession.server.store.find("ScormLaunch", java.util.Collections.emptyMap()).get(0).get("id");
        // The redirect address is percent-encoded as a query value: %3A stands for ":" and %2F for
        // "/".
        assertEquals(SyncedSession.server.url() + "/scorm/launch/" + launch + "?redirectUrl=https%3A%2F%2Flocalhost%2Fscorm%2Ffinished", loaded);
    }
}
