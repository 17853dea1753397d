package com.mivetor.app.view.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
            Bitmap.createBitmap(1200, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As CaptureActivity.onActivityResult hands a taken photo to the crop screen.
        Intent cropper = new Intent(home, CropActivity.class);
        cropper.setData(Uri.fromFile(photo));
        cropper.putExtra("scale_image", 830);
        CropActivity crop = Learner.open(CropActivity.class, cropper);
        Learner.waitFor(() -> crop.previewImage.getDrawable() != null);
        crop.findViewById(R.id.uploadImage).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(shadowOf(crop).getResultIntent().getData().getPath());
        // Scaled to the height asked for, the taken photo itself removed.
        assertEquals(830, cropped.getHeight());
        assertEquals(996, cropped.getWidth(), 1);
        assertTrue(!photo.exists());
    }

    @Test
    public void videoPlaysTheSignedItem() throws Exception {
        DrawerActivity home = Learner.logIn();
        String file = SyncedSession.server.url() + "/files/1/lift.mp4";
        // As CaptureActivity's preview opens a recorded video (ActionClickListener 0).
        Intent intent = new Intent(home, VideoActivity.class);
        intent.putExtra("contentUrl", file);
        VideoActivity video = Learner.open(VideoActivity.class, intent);
        Learner.waitFor(() -> video.player.getCurrentMediaItem() != null);
        String played = video.player.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(played, played.startsWith(file + "?Expires=") && played.contains("&Signature="));
        assertTrue(video.player.getPlayWhenReady());
    }

    @Test
    public void videoCaptureOpens() throws Exception {
        DrawerActivity home = Learner.logIn();
        // The first time a quick tip shows instead; the second time the recorder opens.
        MediaLauncher.recordVideo(home);
        MediaLauncher.recordVideo(home);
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
        Learner.waitFor(() -> shadowOf(scorm.webView).getLastLoadedUrl() != null);
        String loaded = shadowOf(scorm.webView).getLastLoadedUrl();
        Object launch = SyncedSession.server.store.find("ScormLaunch", java.util.Collections.emptyMap()).get(0).get("id");
        assertEquals(SyncedSession.server.url() + "/scorm/launch/" + launch + "?redirectUrl=https%3A%2F%2Flocalhost%2Fscorm%2Ffinished", loaded);
    }
}
