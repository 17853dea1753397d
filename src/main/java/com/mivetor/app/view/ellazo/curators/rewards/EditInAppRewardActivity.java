/*
 * Lets a curator edit an in-app reward made of a title, body text, a background image and a
 * show-multiple-times flag. onCreate constructs EditRewardPresenter2 directly, injects it and
 * passes it to initPresenter. The presenter then calls back through the EditRewardView methods to
 * fill the fields, toggle the progress overlay and offer image sources. Text edits and the
 * checkbox feed the presenter's subjects. Each image choice sets either presenter.imageUri or
 * presenter.imageName and clears the other, then reports through titleValidSubject whether the
 * image now differs from the initial one. Picked or captured images go through CropActivity before
 * they reach the presenter, and submitReward requires a non-blank title and text before calling
 * saveReward.
 */
package com.mivetor.app.view.ellazo.curators.rewards;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.ellazo.rewards.BaseRewardMembersInjector;
import com.mivetor.app.presentation.ellazo.rewards.EditRewardPresenter2;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.misc.CropActivity;

import app.chapter.ChapterRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.di2.UploadManager;
import app.graphql2.AssetsQuery;
import app.reactive.ValueHolder;
import app.util.FileUtils;
import app.util.LinkifyHtml;
import app.util.MediaLauncher;
import app.util.PermissionManager;
import app.util.ActionErrorCode;
import app.util.StringUtils;

import events.ActionEvent;
import events.ActionEventListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, as the click listener for the two background buttons and as the
 * receiver of camera-option events; the generic parameter ties the base class to the
 * EditRewardView it drives.
 */
public class EditInAppRewardActivity extends BaseEditRewardActivity<EditRewardPresenter2.EditRewardView>
        implements EditRewardPresenter2.EditRewardView, View.OnClickListener, ActionEventListener {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.rewardTitle) EditText rewardTitle;
    @BindView(R.id.rewardText) EditText rewardText;
    @BindView(R.id.rewardImage) ImageView rewardImage;
    @BindView(R.id.changeBackground) TextView changeBackground;
    @BindView(R.id.randomBackground) TextView randomBackground;
    @BindView(R.id.close) ImageView close;
    @BindView(R.id.save) ImageView save;
    @BindView(R.id.deleteReward) ImageView deleteReward;
    @BindView(R.id.showMultipleTimes) CheckBox showMultipleTimes;
    /**
     * Full-screen progress overlay; showLoading, hideLoading and hideImageLoading only switch its
     * visibility, so hiding after an image load also hides any general loading state.
     */
    @BindView(R.id.mainLayoutProgress) RelativeLayout mainLayoutProgress;

    @Inject EditRewardPresenter2 presenter;
    @Inject PermissionManager permissionHelper;

    /**
     * File URI for a camera capture; onActivityResult falls back to it when the result intent has
     * no data URI, and it is null when the JPEG file could not be created.
     */
    public Uri cameraImageUri;

    @Override public int getLayoutResId() {
        return R.layout.activity_in_app_reward;
    }

    @Override public String getRewardType() {
        return "inapp";
    }

    /**
     * The base registration runs first so its listeners stay in place, then the two background
     * buttons are routed to this activity's onClick.
     */
    @Override public void setClickListeners() {
        super.setClickListeners();
        randomBackground.setOnClickListener(this);
        changeBackground.setOnClickListener(this);
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // dependencies are wired by hand from the application component
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivity_MembersInjector.injectActivityDependency(this, component.activityDependency());
        ChapterRepository chapterRepository = component.chapterRepositoryProvider.get();
        UploadManager uploadManager = component.uploadManagerProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        AppModule appModule = component.appModule;
        // The names io.reactivex.disposables.CompositeDisposable, io.reactivex.Scheduler and mx.b_2 are used as they stand; the same scheduler goes to
        // mx.b_2.a and to the presenter.
        io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provide(appModule);
        io.reactivex.Scheduler scheduler = appModule.provideScheduler();
        dagger.internal.Preconditions.checkNotNull(scheduler);
        // The scheduler is null-checked just before this, so a missing binding fails there with a
        // NullPointerException instead of later inside the presenter.
        EditRewardPresenter2 editRewardPresenter = new EditRewardPresenter2(chapterRepository, uploadManager,
                analyticsTracker, disposables, scheduler);
        // Both presenter injections have to be done before initPresenter below, which hands the
        // finished presenter to the base class.
        BaseRewardMembersInjector.injectPresenterDependency(editRewardPresenter, component.presenterDependency());
        BaseRewardMembersInjector.injectPresenterService(editRewardPresenter,
                component.presenterServiceProvider.get());
        presenter = editRewardPresenter;
        permissionHelper = component.permissionManager();

        initPresenter(presenter);
    }

    /**
     * Fills the form from presenter data; an empty title or text leaves whatever the field already
     * holds instead of clearing it.
     */
    @Override public void showRewardDetails(String title, String text, String filePath, boolean showMultipleTimes,
            boolean showDelete, String token, String auth) {
        if (!TextUtils.isEmpty(title)) {
            LinkifyHtml.setTextWithLinks(rewardTitle, title);
        }

        if (!TextUtils.isEmpty(text)) {
            LinkifyHtml.setTextWithLinks(rewardText, text);
        }

        this.showMultipleTimes.setChecked(showMultipleTimes);

        // A network URL is loaded with authentication headers built from token and auth, while any
        // other path, such as a local file, goes to Glide unchanged; the stroked placeholder shows
        // until the image arrives.
        com.bumptech.glide.Glide.with(this)
                .load(URLUtil.isNetworkUrl(filePath)
                        ? new AuthenticatedGlideUrl(filePath, StringUtils.buildAuthHeaders(token, auth))
                        : filePath)
                .placeholder(R.drawable.background_white_grey_stroke).into(rewardImage);

        deleteReward.setVisibility((showDelete) ? View.VISIBLE : View.GONE);
    }

    @Override public void showLoading() {
        mainLayoutProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        mainLayoutProgress.setVisibility(View.GONE);
    }

    @Override public void hideImageLoading() {
        mainLayoutProgress.setVisibility(View.GONE);
    }

    /**
     * Image failures fall back to the base class's generic error.
     */
    @Override public void showImageError() {
        showGenericError();
    }

    /**
     * Opens the image-source choice: with a camera the dialog gets the target file and its
     * selection comes back through onCameraOptionSelected, without one the image picker opens
     * directly; useCamera and hasImage join three fixed flags in the option builder.
     */
    @Override public void showImage(File imageFile, boolean useCamera, boolean hasImage) {
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            CameraOptionsDialogFragment.newInstance(
                    MediaLauncher.buildMediaOptions(true, false, true, useCamera, hasImage), imageFile)
                    .show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
        } else {
            MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
        }
    }

    @Override public void takePhoto(File imageFile) {
        MediaLauncher.captureImage(this, imageFile);
    }

    /**
     * Loads an image reference into the preview with no placeholder or auth headers; both the crop
     * result and the random background use it.
     */
    @Override public void showMessage(String imageName) {
        com.bumptech.glide.Glide.with(this)
             .load(imageName)
             .into(rewardImage);
    }

    /**
     * Any result other than RESULT_OK is dropped, including codes the base class would handle,
     * because super is only called inside this branch.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // a picked or captured image is cropped first
                case 111:
                case 113:
                    Intent cropIntent = new Intent(EditInAppRewardActivity.this, CropActivity.class);
                    // A picker returns the image as data.getData(); a camera capture may come back
                    // with no intent or no URI, so the file URI stored before capture is used
                    // instead.
                    cropIntent.setData((data != null && data.getData() != null) ? data.getData() : cameraImageUri);
                    cropIntent.putExtra("scale_image", 1660);
                    startActivityForResultWithAnimation(cropIntent, 116);
                    break;

                // the cropped image
                case 116:
                    // Taking the cropped local image clears imageName, so only one image source is
                    // kept at a time.
                    Uri imageUri = data.getData();
                    presenter.imageUri = imageUri;
                    presenter.imageName = null;
                    ActionPresenter.ChangeType noChange = ActionPresenter.ChangeType.NO_CHANGE;
                    // With initialImageUri null and a new crop URI, change is ADDED and
                    // titleValidSubject gets true; a URI that is the same object as
                    // initialImageUri gives NO_CHANGE and false.
                    ActionPresenter.ChangeType change = imageUri == presenter.initialImageUri ? noChange
                            : imageUri == null ? ActionPresenter.ChangeType.REMOVED
                            : ActionPresenter.ChangeType.ADDED;
                    presenter.titleValidSubject.onNext(change != noChange);
                    showMessage(data.getDataString());
                    break;

                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    /**
     * Base click handling runs first for the shared buttons; this method handles only the two
     * background buttons.
     */
    @Override public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.changeBackground:
                // Without camera permission this branch does nothing; for request code 2,
                // onRequestPermissionsResult repeats the same steps once the grant succeeds.
                if (PermissionManager.hasCameraPermissions(this)) {
                    File imageFile = null;
                    try {
                        // If file creation throws, imageFile and cameraImageUri stay null and
                        // onImageSelected still receives null.
                        imageFile = FileUtils.createJpegFile(EditInAppRewardActivity.this);
                        cameraImageUri = Uri.fromFile(imageFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        cameraImageUri = null;
                    }
                    presenter.onImageSelected(imageFile);
                }
                break;
            case R.id.randomBackground:
                // Draws from the presenter's selectedItems, whose entries are cast to
                // AssetsQuery.GetAsset; with an empty list the click does nothing.
                ArrayList randomImages = presenter.selectedItems;
                if (!randomImages.isEmpty()) {
                    // Math.random() lies in [0, 1), so the index stays in range: with 4 items,
                    // 0.73 * 4 = 2.92 truncates to 2.
                    int index = (int) (Math.random() * randomImages.size());
                    presenter.imageName = ((AssetsQuery.GetAsset) randomImages.get(index)).url;
                    // The asset is a remote URL, so imageUri is cleared and the change always
                    // counts as valid, even when the same asset is drawn again.
                    presenter.imageUri = null;
                    presenter.titleValidSubject.onNext(Boolean.TRUE);
                    presenter.rewardView.showMessage(((AssetsQuery.GetAsset) randomImages.get(index)).url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles request code 2 only; when permissionHelper reports the grant it repeats the
     * changeBackground steps, otherwise it shows the denied dialog built from the same arrays.
     */
    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (permissionHelper.onPermissionsResult(permissions, grantResults)) {
                File imageFile = null;
                try {
                    imageFile = FileUtils.createJpegFile(EditInAppRewardActivity.this);
                    cameraImageUri = Uri.fromFile(imageFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    cameraImageUri = null;
                }
                presenter.onImageSelected(imageFile);
            } else {
                permissionHelper.showPermissionsDeniedDialog(this, permissions, grantResults);
            }
        }
    }

    /**
     * Titles are trimmed and upper-cased before they reach the presenter, the same form
     * submitReward sends, so "  sale " becomes "SALE".
     */
    @OnTextChanged(R.id.rewardTitle) public void rewardTitleChanged(CharSequence s) {
        presenter.titleSubject.onNext(new ValueHolder<>(String.valueOf(s).trim().toUpperCase()));
    }

    /**
     * Body text is trimmed but keeps its case.
     */
    @OnTextChanged(R.id.rewardText) public void rewardTextChanged(CharSequence s) {
        presenter.textSubject.onNext(new ValueHolder<>(String.valueOf(s).trim()));
    }

    @OnCheckedChanged(R.id.showMultipleTimes) public void showMultipleTimesChanged(boolean checked) {
        presenter.showMultipleTimesSubject.onNext(checked);
    }

    /**
     * The title is checked before the text, so when both are empty only the title error shows, and
     * whitespace-only input counts as empty.
     */
    @Override public void submitReward(boolean saveForLater) {
        if (TextUtils.isEmpty(rewardTitle.getText().toString().trim())) {
            showErrorDialog(getString(R.string.error_title_empty));
        } else if (TextUtils.isEmpty(rewardText.getText().toString().trim())) {
            showErrorDialog(getString(R.string.reward_error_text));
        } else {
            presenter.saveReward(rewardTitle.getText().toString().trim()
                            .toUpperCase(),
                    rewardText.getText().toString().trim(),
                    showMultipleTimes.isChecked(), saveForLater);
        }
    }

    /**
     * Handles the option chosen in CameraOptionsDialogFragment; the picker options only launch a
     * picker, and unknown events are ignored.
     */
    @Override public void onCameraOptionSelected(ActionEvent event) {
        switch (event) {
            case SELECT_PHOTO:
                MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
                break;
            case UNSPLASH:
                MediaLauncher.launchUnsplashPicker(this);
                break;
            case PEXELS:
                MediaLauncher.launchPexelsPicker(this);
                break;
            case REMOVE_IMAGE:
                presenter.imageUri = null;
                presenter.imageName = null;
                ActionPresenter.ChangeType noChange = ActionPresenter.ChangeType.NO_CHANGE;
                // Removal counts as a change only when the reward started with an image URI: with
                // initialImageUri null the result is NO_CHANGE and titleValidSubject gets false.
                ActionPresenter.ChangeType change = presenter.initialImageUri == null ? noChange
                        : ActionPresenter.ChangeType.REMOVED;
                presenter.titleValidSubject.onNext(change != noChange);
                // The preview goes back to the same placeholder that showRewardDetails uses while
                // loading.
                rewardImage.setImageResource(R.drawable.background_white_grey_stroke);
                break;
            case MIVETOR_AI:
                MediaLauncher.launchAiImagePicker(this);
                break;
            default:
                break;
        }
    }
}
