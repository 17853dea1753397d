/*
 * Shows a capture action's title, its description and any previously submitted photo or video, and
 * lets the user take, pick, crop, upload, share or delete that media. onCreate builds an
 * ActionUploadPresenter by hand from the application component and attaches it, and the presenter
 * calls back through InternalView methods such as showAction and startUpload. Results from the
 * camera and pickers arrive in onActivityResult: some are sent to CropActivity, and the cropped
 * Uri is handed to the presenter for upload and then previewed with Glide. The presenter's
 * fileUri, photoUri and answer fields are state shared with this activity, which reads and resets
 * them directly.
 */
package com.mivetor.app.view.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import app.chapter.UserSearch;
import com.mivetor.app.R;
import com.mivetor.app.models.queue.PhotoDeleteTask;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.StudyViewModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.misc.CropActivity;
import com.instabug.bug.BugReporting;
import com.instabug.library.invocation.InstabugInvocationEvent;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import events.ActionEvent;
import events.ActionEventListener;
import app.ids.BoolFlags;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.presenter.action.ActionUploadPresenter;
import app.util.ActionErrorCode;
import app.util.DialogBuilder;
import app.util.FileUtils;
import app.util.LocaleUtils;
import app.util.MediaLauncher;
import app.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CaptureActivity extends BaseActionActivity<ActionUploadPresenter.InternalView>
    implements ActionUploadPresenter.InternalView, OnOptionTypeListener, ActionEventListener {

  @Inject ActionUploadPresenter presenter;

  @BindView(R.id.scrollView)
  ScrollView scrollView;

  @BindView(R.id.captureContainer)
  RelativeLayout captureContainer;

  @BindView(R.id.captureContainerExpandCollapse)
  RelativeLayout collapseExpandLayout;

  @BindView(R.id.capture_title)
  TextView capture_title;

  @BindView(R.id.captureContainerTitle)
  TextView captureContainerTitle;

  @BindView(R.id.capturePlay)
  ImageView play;

  @BindView(R.id.captureContainerImage)
  ImageView collapseExpandImage;

  @BindView(R.id.captureImageView)
  ImageView captureImageView;

  @BindView(R.id.iv_capture)
  ImageView iv_capture;

  @BindView(R.id.tv_take_choose_photo)
  TextView tv_take_choose_photo;

  @BindView(R.id.relative_take_photo)
  RelativeLayout relative_take_photo;

  @BindView(R.id.relative_photo)
  RelativeLayout relative_photo;

  @BindView(R.id.line)
  View line;

  @BindView(R.id.loadingProgress)
  RelativeLayout loadingProgress;

  @BindView(R.id.marginLinear)
  LinearLayout marginLinear;

  @BindView(R.id.socialButtonsLayout)
  LinearLayout socialButtonsLayout;

  @BindView(R.id.socialLayout)
  LinearLayout socialLayout;

  @BindView(R.id.socialClose)
  ImageView socialClose;

  @BindView(R.id.fbLayout)
  LinearLayout fbLayout;

  @BindView(R.id.socialFb)
  ImageView socialFb;

  @BindView(R.id.twLayout)
  LinearLayout twLayout;

  @BindView(R.id.socialTw)
  ImageView socialTw;

  @BindView(R.id.liLayout)
  LinearLayout liLayout;

  @BindView(R.id.socialLi)
  ImageView socialLi;

  @BindView(R.id.igLayout)
  LinearLayout igLayout;

  @BindView(R.id.socialIg)
  ImageView socialIg;

  public static final int DEFAULT_STATE = 0;

  /**
   * Uri of the JPEG file created in showCameraOptions, or null when creating it failed;
   * onActivityResult falls back to it when a result Intent carries no data Uri.
   */
  public Uri photoUri;
  /**
   * Starts true and is flipped by CollapseAnimatorListener when its animation ends, so it holds
   * the state the container has just reached.
   */
  public boolean collapsed = true;

  /**
   * Resets a capture after the user confirms deletion: deletes the presenter's local media files,
   * cleans up any stored answer, then puts the views back into the take-photo layout, which is the
   * same layout startUpload shows for an empty path.
   */
  public static void clearCapturedMedia(final CaptureActivity captureActivity) {
    ActionUploadPresenter uploadPresenter = captureActivity.presenter;
    uploadPresenter.setCompleted(false);
    Uri fileUri = uploadPresenter.fileUri;
    // The fileUri file is deleted by its path component, while the photoUri file is deleted by the
    // Uri's full string form.
    if (fileUri != null) {
      FileUtils.deleteFile(fileUri.getPath());
    }
    Uri capturedPhotoUri = uploadPresenter.photoUri;
    if (capturedPhotoUri != null) {
      FileUtils.deleteFile(capturedPhotoUri.toString());
    }
    // With no stored answer, only the local files and the views are reset and no task is queued.
    if (!TextUtils.isEmpty(uploadPresenter.answer)) {
      if (uploadPresenter.sharedToGroup) {
        uploadPresenter.unshareFromGroup();
      }
      // Clearing answer here means a later submitPhoto does nothing until a new answer is stored.
      uploadPresenter.answer = null;
      // The delete task is stamped with the current time and keyed by the action's company,
      // course, chapter and action ids plus its content type, and it is handed to the presenter's
      // task queue rather than run here.
      PhotoDeleteTask task = new PhotoDeleteTask(System.currentTimeMillis(),
          uploadPresenter.actionModel.getCompanyId(), uploadPresenter.actionModel.getCourseId(),
          uploadPresenter.actionModel.getChapterId(), uploadPresenter.actionModel.getActionId(),
          uploadPresenter.actionModel.getContentType());
      uploadPresenter.taskQueue.enqueueTask(task);
    }
    captureActivity.relative_photo.setVisibility(View.GONE);
    captureActivity.relative_take_photo.setVisibility(View.VISIBLE);
    captureActivity.moreIcon.setVisibility(View.GONE);
    captureActivity.line.setVisibility(View.VISIBLE);
  }

  @Override
  public final void takePhoto(final File file) {
    MediaLauncher.captureImage(this, file);
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_capture;
  }

  @Override
  public final void onOptionTypeSelected(OptionType type) {
    // Cases follow the declaration order of OptionType.
    switch (type.ordinal()) {
      case 9:
      case 10:
        submitPhoto();
        break;
      case 11:
        presenter.unshareFromGroup();
        break;
      case 12:
        toggleSocialButtons(true);
        break;
      case 13:
        // Nothing is deleted until the user confirms; the negative action is null, so declining
        // only closes the dialog.
        DialogBuilder.createYesNoDialog(
                this,
                R.string.dialog_delete_photo_or_video_title,
                R.string.dialog_delete_photo_or_video_message,
                () -> clearCapturedMedia(this),
                null,
                ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG)
            .show();
        break;
      case 14:
        presenter.openShareDialog();
        break;
      default:
        break;
    }
  }

  /**
   * Fills the header from the action model. When a study record exists, it prefers a non-empty
   * downloaded local copy of the answer and of the thumbnail over their remote values and passes
   * the result to startUpload, which only previews the media.
   */
  @Override
  public final void showAction(ActionModel actionModel, StudyViewModel studyViewModel,
                         String htmlDescription, List<String> accents, boolean isRestricted) {
    if (!TextUtils.isEmpty(actionModel.getTitle())) {
      captureContainerTitle.setText(actionModel.getTitle());
    }
    if (!TextUtils.isEmpty(htmlDescription)) {
      description.setHtml(htmlDescription);
      description.highlightTerms(accents);
    }
    capture_title.setText(LocaleUtils.lookupUserAction(this, actionModel.getUserAction()));
    studyLockedIcon.setVisibility(isRestricted ? View.VISIBLE : View.GONE);
    if (studyViewModel != null) {
      String answer = studyViewModel.getAnswer();
      String thumbnail = studyViewModel.getThumbnail();
      if (!TextUtils.isEmpty(studyViewModel.getAnswer())
          && !TextUtils.isEmpty(studyViewModel.getDownloadAnswerId())) {
        File internalFile = FileUtils.getInternalFile(this, studyViewModel.getDownloadAnswerId());
        // A missing or zero-length local file counts as not downloaded, so the remote answer is
        // kept.
        if (internalFile.exists() && internalFile.length() > 0) {
          answer = internalFile.getAbsolutePath();
        }
      }

      if (!TextUtils.isEmpty(studyViewModel.getThumbnail())
          && !TextUtils.isEmpty(studyViewModel.getDownloadThumbnailId())) {
        File internalFile =
            FileUtils.getInternalFile(this, studyViewModel.getDownloadThumbnailId());
        if (internalFile.exists() && internalFile.length() > 0) {
          thumbnail = internalFile.getAbsolutePath();
        }
      }

      // Any thumbnail marks the answer as a video; the check uses the model's own thumbnail, not
      // the local override.
      boolean isVideo = !TextUtils.isEmpty(studyViewModel.getThumbnail());
      // The key is built from the company and course ids and is only used when startUpload has to
      // load a network URL.
      String athoritaionKey = StringUtils.buildAuthKey(actionModel.getCompanyId(), actionModel.getCourseId());
      String userId = actionModel.getUserId();

      startUpload(answer, thumbnail, athoritaionKey, isVideo);
    }

  }

  /**
   * The social row is shown only to the owner, and the button strip is always hidden here until
   * toggleSocialButtons opens it.
   */
  public final void setSocialVisible(boolean isOwner, boolean isEmbedded) {
    super.setSocialVisible(isOwner);
    if (isOwner) {
      socialLayout.setVisibility(View.VISIBLE);
    } else {
      socialLayout.setVisibility(View.GONE);
    }
    socialButtonsLayout.setVisibility(View.GONE);
  }

  @Override
  public final void bindListeners() {
    super.bindListeners();
    // Each CaptureClickListener gets this activity and an index from 0 to 6; the index selects
    // which handler it runs.
    socialClose.setOnClickListener(new CaptureClickListener(this, 0));
    socialFb.setOnClickListener(new CaptureClickListener(this, 1));
    socialTw.setOnClickListener(new CaptureClickListener(this, 2));
    socialLi.setOnClickListener(new CaptureClickListener(this, 3));
    socialIg.setOnClickListener(new CaptureClickListener(this, 4));
    collapseExpandLayout.setOnClickListener(new CaptureClickListener(this, 5));
    relative_take_photo.setOnClickListener(new CaptureClickListener(this, 6));
  }

  @Override
  public final void configureViews() {
    super.configureViews();
    // Lifting the line limit shows the whole description in the capture screen.
    description.setMaxLines(Integer.MAX_VALUE);
    collapseExpandImage.setImageResource(R.drawable.icon_collapse_capture);
    // Both social rows start hidden; setSocialVisible and toggleSocialButtons reveal them later.
    socialLayout.setVisibility(View.GONE);
    socialButtonsLayout.setVisibility(View.GONE);
  }

  /**
   * Shows media rather than uploading it. An empty mediaPath selects the take-photo layout, and
   * any other path selects the preview layout with moreIcon, after which the image is loaded into
   * captureImageView.
   */
  @Override
  public final void startUpload(final String mediaPath,
                          final String videoThumbPath,
                          final String authenticationKey,
                          final boolean isVideo) {
    relative_take_photo.setVisibility(TextUtils.isEmpty(mediaPath) ? View.VISIBLE : View.GONE);
    relative_photo.setVisibility(!TextUtils.isEmpty(mediaPath) ? View.VISIBLE : View.GONE);
    moreIcon.setVisibility(TextUtils.isEmpty(mediaPath) ? View.GONE : View.VISIBLE);
    line.setVisibility(!TextUtils.isEmpty(mediaPath) ? View.GONE : View.VISIBLE);
    captureImageView.setVisibility(TextUtils.isEmpty(mediaPath) ? View.GONE : View.VISIBLE);
    // Empty or null path: the take-photo layout is left in place and no image request is made.
    if (TextUtils.isEmpty(mediaPath)) {
      return;
    } else {
      String imageUri = mediaPath;
      if (isVideo) {
        // For video, the thumbnail is displayed and mediaPath is used only when there is no
        // thumbnail; the play button always opens mediaPath itself.
        imageUri = TextUtils.isEmpty(videoThumbPath) ? mediaPath : videoThumbPath;
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(new ActionClickListener(this, 0, mediaPath));
      } else {
        play.setVisibility(View.GONE);
      }

      // The loading overlay appears and moreIcon is disabled before the request starts;
      // CaptureImageListener is given this activity for the request's outcome.
      setLoading(true);
      // Network URLs are wrapped in AuthenticatedGlideUrl with the key, while local paths load as
      // plain strings. For example, an https answer URL is wrapped, but an absolute path returned
      // by showAction's local-copy lookup is not.
      com.bumptech.glide.Glide.with(this)
          .load(URLUtil.isNetworkUrl(imageUri) ?
                  new AuthenticatedGlideUrl(imageUri, authenticationKey) : imageUri)
          .centerCrop()
          .placeholder(android.R.color.transparent)
          .listener(new CaptureImageListener(this))
          .into(captureImageView);
    }
  }

  /**
   * Shares the stored answer to the group, passing the study's thumbnail when a study model exists
   * and null otherwise; with no stored answer it does nothing.
   */
  public final void submitPhoto() {
    ActionUploadPresenter uploadPresenter = presenter;
    if (!TextUtils.isEmpty(uploadPresenter.answer)) {
      String answer = uploadPresenter.answer;
      StudyViewModel studyViewModel = uploadPresenter.studyViewModel;
      uploadPresenter.shareToGroup(answer, studyViewModel != null ? studyViewModel.getThumbnail() : null, null);
    }
  }

  /**
   * Creates the JPEG target file first so the camera can write into it; on IOException photoFile
   * stays null and photoUri is cleared.
   */
  public final void showCameraOptions() {
    File photoFile = null;
    try {
      photoFile = FileUtils.createJpegFile(this);
      photoUri = Uri.fromFile(photoFile);
    } catch (IOException e) {
      e.printStackTrace();
      photoUri = null;
    }

    // Devices without a camera, or without a target file, go straight to the image picker.
    if (photoFile != null && getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      final CameraOptionsDialogFragment f =
          CameraOptionsDialogFragment.newInstance(
              MediaLauncher.buildMediaOptions(true, true, false, false, false), photoFile);
      f.show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
    } else {
      MediaLauncher.launchMimePicker(this, ActionErrorCode.PICK_IMAGE);
    }
  }

  @Override
  public final void onCameraOptionSelected(ActionEvent toggle) {
    // Cases follow the declaration order of ActionEvent.
    switch (toggle.ordinal()) {
      case 1:
        MediaLauncher.recordVideo(this);
        break;
      case 2:
        MediaLauncher.launchMimePicker(this, ActionErrorCode.PICK_IMAGE);
        break;
      case 3:
        MediaLauncher.launchVideoPicker(this);
        break;
      // Ordinal 0 and any ordinal beyond 3 fall here and are ignored.
      default:
        break;
    }
  }

  /**
   * moreIcon stays disabled for as long as the overlay is visible, so its options are unavailable
   * until setLoading(false).
   */
  public final void setLoading(boolean isLoading) {
    if (isLoading) {
      loadingProgress.setVisibility(View.VISIBLE);
      moreIcon.setEnabled(false);
    } else {
      loadingProgress.setVisibility(View.GONE);
      moreIcon.setEnabled(true);
    }
  }

  /**
   * Opening makes the buttons visible at once and slides them in. Closing keeps them visible
   * during the slide-out and hides them only in onAnimationEnd. setFillAfter keeps each
   * animation's final frame after it finishes.
   */
  public final void toggleSocialButtons(boolean opened) {
    if (opened) {
      moreIcon.setVisibility(View.GONE);
      // INVISIBLE keeps shareText's space in the layout; the text comes back only when the closing
      // animation ends.
      shareText.setVisibility(View.INVISIBLE);
      socialClose.setVisibility(View.VISIBLE);
      socialButtonsLayout.setVisibility(View.VISIBLE);
      final Animation animation = AnimationUtils.loadAnimation(this, R.anim.social_slide_in);
      animation.setFillAfter(true);
      socialButtonsLayout.startAnimation(animation);

      socialFb.setVisibility(View.VISIBLE);
      socialTw.setVisibility(View.VISIBLE);
      socialLi.setVisibility(View.VISIBLE);
      socialIg.setVisibility(View.VISIBLE);

      fbLayout.setVisibility(View.VISIBLE);
      twLayout.setVisibility(View.VISIBLE);
      liLayout.setVisibility(View.VISIBLE);
      igLayout.setVisibility(View.VISIBLE);
    } else {
      socialClose.setVisibility(View.GONE);
      moreIcon.setVisibility(View.VISIBLE);
      final Animation animation = AnimationUtils.loadAnimation(this, R.anim.social_slide_out);
      animation.setAnimationListener(
          new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                      // Hiding the buttons waits for the slide-out to finish; hiding them earlier
                      // would cut the animation off.
                      socialButtonsLayout.setVisibility(View.GONE);

                      fbLayout.setVisibility(View.GONE);
                      twLayout.setVisibility(View.GONE);
                      liLayout.setVisibility(View.GONE);
                      igLayout.setVisibility(View.GONE);

                      socialFb.setVisibility(View.GONE);
                      socialTw.setVisibility(View.GONE);
                      socialLi.setVisibility(View.GONE);
                      socialIg.setVisibility(View.GONE);

                      shareText.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                  });
      animation.setFillAfter(true);
      socialButtonsLayout.startAnimation(animation);
    }
  }

  @Override
  public final void showOptionsDialog(ArrayList<OptionType> options) {
    final OptionsDialogFragment f = OptionsDialogFragment.newInstance(options);
    f.show(getSupportFragmentManager(), "OptionsDialogFragment");
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The bug-report invocation is set again on every result, to SHAKE only when BoolFlags.DEFAULT
    // is true and to NONE otherwise.
    BugReporting.setInvocationEvents(
        BoolFlags.DEFAULT ? InstabugInvocationEvent.SHAKE : InstabugInvocationEvent.NONE);
    // Any result other than RESULT_OK is dropped here, including results for unknown request
    // codes, which then never reach super.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 111:
        case 113:
          final Intent cropper = new Intent(this, CropActivity.class);
          // Prefers the Uri returned in the Intent; when there is no Intent or no Uri, it falls
          // back to the photoUri file from showCameraOptions.
          final Uri uri = data != null && data.getData() != null ? data.getData() : photoUri;
          cropper.setData(uri);
          cropper.putExtra("scale_image", 830);
          // Starting the cropper with 116 sends its result back into case 116 below.
          startActivityForResultWithAnimation(cropper, 116);
          break;
        // Cropped result: saves it as photoUri (uploaded as the image), drops fileUri (a video or
        // file), marks completed and uploads before previewing.
        case 116:
          presenter.photoUri = data.getData();
          presenter.fileUri = null;
          presenter.setCompleted(true);
          presenter.uploadAction();
          // The preview is started after the upload call and uses the cropped Uri's string with no
          // thumbnail and isVideo false, so it always renders as a still image.
          final String dataString = data.getDataString();
          final String authenticationKey =
              StringUtils.buildAuthKey(presenter.actionModel.getCompanyId(), presenter.actionModel.getCourseId());
          presenter.actionModel.getUserId();
          startUpload(dataString,
              null,
              authenticationKey,
              false);
          break;
        case 119:
          // The Intent's data string doubles as the file name passed to attachFile.
          final String fileName = data.getDataString();
          presenter.attachFile(this, data.getData(), fileName);
          break;
        case 112:
          // The file path comes from a string extra; it is parsed into a Uri and also passed
          // unchanged as the name.
          final String filePath = data.getStringExtra("com.master.camera.extraoutputfilename");
          presenter.attachFile(this, Uri.parse(filePath), filePath);
          break;
        default:
          // Unmatched request codes are handled by the base activity.
          super.onActivityResult(requestCode, resultCode, data);
          return;
      }
    }
  }

  @Override
  public final void showFileError() {
    // Used when a file is too big; the dialog has no action, so it only informs the user.
    showDialogWithAction(
        getString(R.string.file_too_big_error_title),
        getString(R.string.file_too_big_error_message),
        null,
        ThemedDialog.DialogStyle.REGULAR_DIALOG);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Dependencies are wired by hand from the application's component, so the application context
    // must be a Mivetor instance.
    AppComponent appComponent = ((Mivetor) getApplicationContext()).appComponent;
    // permissionHelper must be set here because onRequestPermissionsResult calls it on the camera
    // permission result.
    BaseActivity_MembersInjector.injectNavigator(this, appComponent.navigator());
    permissionHelper = appComponent.permissionHelper();
    RealmRepository realmRepository = appComponent.realmRepositoryProvider.get();
    LocalStore localStore = appComponent.localStore();
    NotesRenderer notesRenderer = appComponent.notesRenderer();
    SessionStateManager sessionStateManager = appComponent.sessionStateManagerProvider.get();
    DeviceInfoProvider deviceInfoProvider = appComponent.deviceInfoProvider();
    UserSearch userSearch = appComponent.userSearch();
    AnalyticsTracker analyticsTracker = appComponent.analyticsTrackerProvider.get();
    AppModule appModule = appComponent.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provide(appModule);
    io.reactivex.Scheduler scheduler = appModule.provideScheduler();
    // Throws a NullPointerException if the module provides no scheduler, which stops the activity
    // from starting.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    ActionUploadPresenter uploadPresenter = new ActionUploadPresenter(deviceInfoProvider, localStore,
        notesRenderer, sessionStateManager, userSearch, realmRepository, analyticsTracker,
        disposables, scheduler);
    BasePresenterMembersInjector.injectRealmRepository(uploadPresenter, appComponent.taskQueueProvider.get());
    BasePresenterMembersInjector.injectStringProvider(uploadPresenter, appComponent.stringProvider());
    BasePresenterMembersInjector.injectEventBus(uploadPresenter, appComponent.eventBusProvider.get());
    BasePresenterMembersInjector.injectLogger(uploadPresenter, appComponent.loggerProvider.get());
    // presenter is assigned before it is attached, because methods such as clearCapturedMedia and
    // onActivityResult read this field directly.
    presenter = uploadPresenter;
    attachPresenter(uploadPresenter);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      // When the permission request with code 2 is granted, showCameraOptions is retried;
      // otherwise the helper explains the denial.
      case 2:
        if (permissionHelper.onPermissionsResult(permissions, grantResults)) {
          showCameraOptions();
        } else {
          permissionHelper.showPermissionsDeniedDialog(this, permissions, grantResults);
        }
        break;
      default:
        break;
    }
  }
}
