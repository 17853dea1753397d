/*
 * Edit screen for a video action: it shows the title, alternate title, description, minutes and a
 * thumbnail, and lets the user add a video from the camera or a picker, or delete it. onCreate
 * builds a MediaActionPresenter by hand and passes it to initPresenter, and alternate-title edits
 * stream into the presenter's altTitleSubject. The upload button and permission request code 2
 * both lead to the same choice between camera options and the picker. Results arrive in
 * onActivityResult, which keeps a video only when its file size is allowed; otherwise it clears
 * the presenter's media and shows an error dialog.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.MediaActionPresenter;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import dagger.internal.Preconditions;
import app.config.ContentRepository;
import app.adapters.CourseRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import events.ActionEvent;
import app.reactive.ValueHolder;
import app.util.DialogBuilder;
import app.util.FileUtils;
import app.util.MediaLauncher;
import app.util.PermissionManager;

import javax.inject.Inject;

public class EditWatchActionActivity extends BaseEditActionActivity<MediaActionPresenter.MediaActionView>
        implements MediaActionPresenter.MediaActionView, View.OnClickListener {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The delete icon is visible only while there is a video; the upload icon starts the add flow.
     */
    @BindView(R.id.deleteVideo) ImageView deleteVideo;
    @BindView(R.id.uploadVideo) ImageView uploadVideo;

    @BindView(R.id.alternateText)  TextView alternateText;
    @BindView(R.id.altTitle)  EditText altTitle;

    /**
     * Runs on each edit of altTitle through the watcher that the view binding attaches. The text
     * is wrapped in a ValueHolder and pushed to the presenter's altTitleSubject; String.valueOf
     * turns a null sequence into "null".
     */
    @OnTextChanged(R.id.altTitle) public void altTitleChanged(CharSequence s) {
        ActionPresenter actionPresenter = presenter;
        String text = String.valueOf(s);
        ValueHolder holder = new ValueHolder<>(text);
        actionPresenter.altTitleSubject.onNext(holder);
    }

    /**
     * Assigned by hand in onCreate; altTitleChanged and clearImage read it.
     */
    @Inject
    MediaActionPresenter presenter;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_watch_action_layout;
    }

    /**
     * The delete icon's visibility follows hasVideo. The title must be non-null, because its
     * length sets the cursor position.
     */
    @Override
    public final void showMediaAction(String title, String description, String curationType, String altTitle, String imageId,
                                     String imageUri, String imageBaseUrl, String writerName, int interactionTime, boolean hasVideo) {
        onTextSelected(curationType);
        actionTitle.setText(title);
        actionTitle.setSelection(title.length());
        this.altTitle.setText(altTitle);
        applyDescription(description);
        setInteractionMinutes(interactionTime);
        deleteVideo.setVisibility(hasVideo? View.VISIBLE:View.GONE);
        loadActionImage(imageId, imageUri, imageBaseUrl, writerName);
    }

    /**
     * Makes this activity the handler for both video buttons and removes any listener from the
     * image area, so a video can only be added through the upload button.
     */
    @Override
    public final void setClickListeners() {
        super.setClickListeners();
        deleteVideo.setOnClickListener(this);
        uploadVideo.setOnClickListener(this);
        layoutActionImage.setOnClickListener(null);
    }

    /**
     * Builds the presenter the same way as the upload screen but uses a MediaActionPresenter; all
     * dependencies are set before initPresenter is called.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mivetor app = ((Mivetor) getApplicationContext());
        AppComponent axsComponent = app.component;
        BaseActivity_MembersInjector.injectRepository(this, axsComponent.repository());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, axsComponent.permissionManager());
        ContentRepository contentRepository = AppComponent.contentRepository();
        CourseRepository courseRepository = axsComponent.courseRepositoryProvider.get();
        AppModule appModule = axsComponent.appModule;
        io.reactivex.disposables.CompositeDisposable router = ServiceProvider.provideRouter(appModule);
        io.reactivex.Scheduler uiHelper = appModule.provideScheduler();
        Preconditions.checkNotNull(uiHelper);
        MediaActionPresenter mediaPresenter = new MediaActionPresenter(
                contentRepository,
                courseRepository,
                router,
                uiHelper
        );
        ActionPresenterInjector.injectHandler(mediaPresenter, axsComponent.accountSwitcher());
        ActionPresenterInjector.injectProvider(mediaPresenter, axsComponent.uploadManagerProvider.get());
        ActionPresenterInjector.injectManager(mediaPresenter, axsComponent.rewardRepository());
        presenter = mediaPresenter;
        initPresenter(mediaPresenter);
    }

    @Override
    public void onClick(View view) {
        // Every click goes to the base handler first.
        super.onClick(view);
        int id = view.getId();
        if (id != R.id.deleteVideo) {
            // Without camera permissions, nothing more happens here; a granted request with code 2
            // resumes the same flow in onRequestPermissionsResult. Devices with a camera get the
            // options dialog, and others go straight to the video picker.
            if (id == R.id.uploadVideo && PermissionManager.hasCameraPermissions(this)) {
                PackageManager pm = getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA))
                    CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(false,
                            true, false, false, false), null)
                            .show(getSupportFragmentManager(), "ProgramOptionsDialogFragment");
                else
                    MediaLauncher.launchVideoPicker(this);
            }
        } else {
            // Confirming clears the thumbnail, the presenter's media and the delete icon;
            // cancelling does nothing.
            DialogBuilder.createTextYesNoDialog(this, getString(R.string.video_delete), null, () -> clearImage(this),
                    () -> {}, ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
        }
    }

    /**
     * Ordinal 1 records a video, ordinal 3 opens the picker, and any other option is ignored.
     */
    @Override
    public final void onCameraOptionSelected(ActionEvent action) {
        int ordinal = action.ordinal();
        if (ordinal != 1) {
            if (ordinal == 3) {
                MediaLauncher.launchVideoPicker(this);
            }
        } else {
            MediaLauncher.recordVideo(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 is handled. When permission is granted, the same camera-or-picker
        // choice as in onClick follows; when it is denied, the permission manager shows its denied
        // dialog.
        if(requestCode == 2) {
            if(permissionManager.onPermissionsResult(permissions, grantResults)) {
                PackageManager pm = getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(false, true, false, false, false), null)
                            .show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
                } else {
                    MediaLauncher.launchVideoPicker(this);
                }
            } else {
                permissionManager.showPermissionsDeniedDialog(this, permissions, grantResults);
            }
        }
    }

    /**
     * Glide loads the thumbnail for the URL, center-cropped into actionImage, and the delete icon
     * appears because there is now a video.
     */
    @Override
    public final void showMediaUrl(String url) {
        com.bumptech.glide.Glide.with(this).load(url).centerCrop().into(actionImage);
        deleteVideo.setVisibility(View.VISIBLE);
    }



    /**
     * Only OK results with request code 112 or 119 are handled, and data is assumed to be
     * non-null. Code 112 carries a file name in an extra, which is parsed into a Uri; code 119
     * carries the Uri itself. An allowed file becomes the presenter's media and is shown, while a
     * rejected one clears the media and falls through to showNoMedia.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            MediaActionPresenter.MediaActionView mediaView;
            if (requestCode != 112) {
                if (requestCode != 119) {
                    return;
                }
                MediaActionPresenter mediaPresenter = presenter;
                Uri videoUri = data.getData();
                String url = data.getDataString();
                if (FileUtils.isFileSizeAllowed(this, videoUri)) {
                    mediaPresenter.setActionImage(videoUri);
                    // The data string of the same result is the URL passed to the thumbnail
                    // loader.
                    mediaPresenter.view.showMediaUrl(url);
                    return;
                }
                mediaPresenter.setActionImage(null);
                mediaView = mediaPresenter.view;
            } else {
                String fileName = data.getStringExtra("com.master.camera.extraoutputfilename");
                MediaActionPresenter mediaPresenter = presenter;
                Uri videoUri = Uri.parse(fileName);
                if (FileUtils.isFileSizeAllowed(this, videoUri)) {
                    mediaPresenter.setActionImage(videoUri);
                    mediaPresenter.view.showMediaUrl(fileName);
                    return;
                }
                mediaPresenter.setActionImage(null);
                mediaView = mediaPresenter.view;
            }
            // Both rejected cases end here with the file-too-big dialog.
            mediaView.showNoMedia();
        }
    }

    @Override
    public final void showNoMedia() {
        // Shows the title and message for a file that is too large, with no action attached.
        showDialogWithAction(getString(R.string.file_too_big_error_title), getString(R.string.file_too_big_error_message), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    /**
     * Resets everything tied to the current video: the thumbnail, the presenter's media and the
     * delete icon.
     */
    public static void clearImage(EditWatchActionActivity activity){
        activity.actionImage.setImageDrawable(null);
        activity.presenter.setActionImage(null);
        activity.deleteVideo.setVisibility(View.GONE);
    }

}
