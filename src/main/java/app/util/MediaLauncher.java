/*
 * Opens pickers, the camera and the video recorder for a result, and builds the list of media
 * options offered. Image sources share request code 113, the video picker uses 119, photo capture
 * 111 and recording 112, so the caller's result handler tells them apart by code. Each video entry
 * point first calls NotificationOnboarding.showQuickTipOnce with the onUploadVideo key and a
 * deferred copy of the same launch. When that call returns true, the entry point returns without
 * launching.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import app.video.VideoConfig;

import com.mivetor.app.R;
import com.mivetor.app.view.ellazo.curators.searchimages.AiImageActivity;
import com.mivetor.app.view.ellazo.curators.searchimages.PexelsImagesActivity;
import com.mivetor.app.view.ellazo.curators.searchimages.UnsplashImagesActivity;
import com.instabug.bug.BugReporting;

import com.instabug.library.invocation.InstabugInvocationEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import master.camera.VideoCaptureActivity;

import events.ActionEvent;

public final class MediaLauncher {

    public static void launchAiImagePicker(Activity activity) {
        activity.startActivityForResult(new Intent(activity, AiImageActivity.class), 113);
    }

    /**
     * z enables the photo options, z2 the video ones, z3 Pexels and Unsplash, z4 the AI source
     * (only together with z3) and z5 removal; takes come before selects. Example: (true, false,
     * true, false, true) gives TAKE_PHOTO, SELECT_PHOTO, PEXELS, UNSPLASH, REMOVE_IMAGE.
     */
    public static ArrayList buildMediaOptions(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        ArrayList arrayList = new ArrayList();
        if (z) {
            arrayList.add(ActionEvent.TAKE_PHOTO);
        }
        if (z2) {
            arrayList.add(ActionEvent.TAKE_VIDEO);
        }
        if (z) {
            arrayList.add(ActionEvent.SELECT_PHOTO);
        }
        if (z2) {
            arrayList.add(ActionEvent.SELECT_VIDEO);
        }
        if (z3) {
            arrayList.add(ActionEvent.PEXELS);
        }
        if (z3) {
            arrayList.add(ActionEvent.UNSPLASH);
        }
        if (z3 && z4) {
            arrayList.add(ActionEvent.MIVETOR_AI);
        }
        if (z5) {
            arrayList.add(ActionEvent.REMOVE_IMAGE);
        }
        return arrayList;
    }

    public static void launchMimePicker(Activity activity, String[] strArr) {
        Intent type = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
        type.putExtra("android.intent.extra.MIME_TYPES", strArr);
        activity.startActivityForResult(type, 113);
    }

    public static void launchPexelsPicker(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PexelsImagesActivity.class), 113);
    }

    public static void launchUnsplashPicker(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UnsplashImagesActivity.class), 113);
    }

    public static void launchVideoPicker(Activity activity) {
        if (NotificationOnboarding.showQuickTipOnce(activity, "onUploadVideo", R.string.popup_text_on_video_upload, new DeferredActivityAction(activity, 1))) {
            return;
        }
        Intent type = new Intent("android.intent.action.GET_CONTENT").setType("video/*");
        activity.startActivityForResult(type, 119);
    }

    public static void launchVideoPickerFromFragment(Fragment fragment) {
        // Fragment counterpart of launchVideoPicker; DeferredVideoLauncher mode 1 repeats this
        // picker launch.
        if (NotificationOnboarding.showQuickTipOnce(fragment.getContext(), "onUploadVideo", R.string.popup_text_on_video_upload, new DeferredVideoLauncher(1, fragment))) {
            return;
        }
        Intent type = new Intent("android.intent.action.GET_CONTENT").setType("video/*");
        fragment.startActivityForResult(type, 119);
    }

    public static void captureImage(Activity activity, File file) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (file != null) {
            // From API 24 a file URI handed to another app throws FileUriExposedException, so the
            // file goes out as a content URI through the FileProvider authority. The read grant
            // lets the receiving app open it.
            intent.putExtra("output", Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(activity, "com.mivetor.app.fileprovider", file) : Uri.fromFile(file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // Without an app that handles image capture the call does nothing and no result arrives.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 111);
        }
    }

    public static void recordVideo(Activity activity) {
        if (NotificationOnboarding.showQuickTipOnce(activity, "onUploadVideo", R.string.popup_text_on_video_upload, new DeferredActivityAction(activity, 2))) {
            return;
        }
        // Instabug invocation events are switched off before the capture screen opens.
        BugReporting.setInvocationEvents(InstabugInvocationEvent.NONE);
        Intent intent = new Intent(activity, VideoCaptureActivity.class);
        VideoConfig configuration = new VideoConfig.VideoConfigBuilder().config;
        // 629145600 equals 600 × 1024 × 1024.
        configuration.maxFileSize = 629145600;
        configuration.maxDuration = 30;
        configuration.limitsEnforced = true;
        intent.putExtra("com.master.camera.extracaptureconfiguration", configuration);
        // A random UUID names the output, so each recording gets a fresh file name.
        intent.putExtra("com.master.camera.extraoutputfilename", UUID.randomUUID().toString());
        activity.startActivityForResult(intent, 112);
    }

    public static void recordVideoFromFragment(Fragment fragment) {
        // Same flow as recordVideo, but the deferred action, context and result target are the
        // fragment, so the result returns to the fragment's onActivityResult.
        if (NotificationOnboarding.showQuickTipOnce(fragment.getContext(), "onUploadVideo", R.string.popup_text_on_video_upload, new DeferredVideoLauncher(0, fragment))) {
            return;
        }
        BugReporting.setInvocationEvents(InstabugInvocationEvent.NONE);
        Intent intent = new Intent(fragment.getContext(), VideoCaptureActivity.class);
        VideoConfig configuration = new VideoConfig.VideoConfigBuilder().config;
        configuration.maxFileSize = 629145600;
        configuration.maxDuration = 30;
        configuration.limitsEnforced = true;
        intent.putExtra("com.master.camera.extracaptureconfiguration", configuration);
        intent.putExtra("com.master.camera.extraoutputfilename", UUID.randomUUID().toString());
        fragment.startActivityForResult(intent, 112);
    }
}
