package com.mivetor.app.view.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditAssessmentsActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditCaptureActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditCertificateActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditChooseActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditImageActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditLinkActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditPuzzleActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditQaActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditQuoteActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditReadActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditUploadActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditWatchActionActivity;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.main.MainActivity;

import app.presenter.action.BaseActionPresenter;
import app.presenter.action.BaseActionView;
import app.util.FileUtils;
import app.util.PermissionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;

import org.parceler.Parcels;

/**
 * The screen of one action (read, answer, capture, puzzle, ...). It binds the shared action
 * header (close, edit, checkmark, reminder and share controls), gives the action to its presenter
 * and shows the presenter's answers on those controls. Subclasses add the action's own views.
 */
public abstract class BaseActionActivity<V extends BaseView> extends BaseActivity implements BaseActionView {

    /** Where shareTo sends the action's image. */
    public enum ShareTarget {
        FACEBOOK("com.facebook.katana"),
        TWITTER("com.twitter.android"),
        LINKEDIN("com.linkedin.android"),
        INSTAGRAM("com.instagram.android"),
        WHATSAPP("com.whatsapp");

        public final String packageName;

        ShareTarget(String packageName) {
            this.packageName = packageName;
        }
    }

    public static final String EXTRA_ACTION_DATA = "extra_action_data";

    public BaseActionPresenter presenter;
    public PermissionManager permissionManager;
    public PermissionManager permissionHelper;
    // Whether the description is collapsed.
    public boolean collapsed;
    // Local path or URL of the action's image, shared by shareImage and shareTo.
    public String imagePath;

    public ImageView close;
    public ImageView editAction;
    public ImageView checkBackground;
    public ImageView circleBackgroundTransparent;
    public ImageView arrowIcon;
    public LinearLayout checkMark;
    public ImageView actionBack;
    public ImageView actionImage;
    public RelativeLayout layoutActionImage;
    public RelativeLayout progressBar;
    public RelativeLayout zoomIndicator;
    public RelativeLayout shareImageInactive;
    public RelativeLayout shareImageActive;
    public TextView shareText;
    public LinearLayout remindMeImage;
    public TextView remindMeTitle;
    public TextView remindMeText;
    public LinearLayout remindMeParent;
    public RelativeLayout screenshot;
    public ImageView moreIcon;
    public LinearLayout feedbackLayout;
    public ImageView studyLockedIcon;
    public HtmlTextView description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Indexes are ActionButtonClickListener's: 7 closes, 0 saves the completion, 8 edits, 3
        // shares to a group, 9 zooms the image, 10 sets a reminder, 13 shows the options.
        close.setOnClickListener(new ActionButtonClickListener(this, 7));
        if (checkMark != null) checkMark.setOnClickListener(new ActionButtonClickListener(this, 0));
        if (editAction != null) editAction.setOnClickListener(new ActionButtonClickListener(this, 8));
        if (shareImageInactive != null) shareImageInactive.setOnClickListener(new ActionButtonClickListener(this, 3));
        if (layoutActionImage != null) layoutActionImage.setOnClickListener(new ActionButtonClickListener(this, 9));
        if (remindMeImage != null) remindMeImage.setOnClickListener(new ActionButtonClickListener(this, 10));
        if (actionBack != null) actionBack.setOnClickListener(new ActionButtonClickListener(this, 7));
        // Any index past 12 opens the step's options (share to the group, delete, ...).
        if (moreIcon != null) moreIcon.setOnClickListener(new ActionButtonClickListener(this, 13));
        initViews();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    // region Presenter

    /**
     * Gives the action from the launching intent to the presenter, attaches this screen and starts
     * the presenter's streams; then the subclass hooks its listeners.
     */
    public void attachPresenter(BaseActionPresenter actionPresenter) {
        presenter = actionPresenter;
        super.presenter = actionPresenter;
        if (getIntent() != null && getIntent().hasExtra(EXTRA_ACTION_DATA)) {
            actionPresenter.actionModel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ACTION_DATA));
        }
        actionPresenter.attachView(this);
        if (actionPresenter.actionModel != null) {
            actionPresenter.setupSubscriptions();
        }
        actionPresenter.subscribe();
        setupListeners();
    }

    public void setPresenter(BaseActionPresenter actionPresenter) {
        attachPresenter(actionPresenter);
    }

    public void bindPresenter(BaseActionPresenter actionPresenter) {
        attachPresenter(actionPresenter);
    }

    // endregion

    // region Hooks the subclasses extend

    // The screens hook their own click listeners under each of these names (capture, external link, puzzle).
    public void setupListeners() {
        bindClickListeners();
        bindListeners();
        initListeners();
    }

    // The screen's own click listeners, hooked once the presenter is attached.
    public void bindClickListeners() {
    }

    public void bindListeners() {
    }

    public void initListeners() {
    }

    public void initViews() {
    }

    public void configureViews() {
    }

    public void setupAudioControls() {
    }

    // A locked study shows its lock and allows no edit.
    public void setStudyLocked(boolean locked) {
        if (studyLockedIcon != null) studyLockedIcon.setVisibility(locked ? View.VISIBLE : View.GONE);
        if (editAction != null) editAction.setVisibility(locked ? View.GONE : View.VISIBLE);
    }

    public void setReadOnly(boolean readOnly) {
        setSubmitEnabled(!readOnly);
    }

    public void setSocialVisible(boolean visible) {
        if (shareImageInactive != null) shareImageInactive.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSpaceEditVisible(boolean visible) {
        if (editAction != null) editAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Saves the typed answer; subclasses pass their answer on through saveAnswer(String).
    public void saveAnswer() {
        presenter.saveCompletion();
    }

    public void saveAnswer(String answer) {
        presenter.saveAnswer(answer, true);
    }

    public void submitAnswer() {
        saveAnswer();
    }

    public void confirmSave() {
        saveAnswer();
        close();
    }

    // endregion

    // region Actions of the header controls

    public void close() {
        hideKeyboard2();
        finishWithSlideOut();
    }

    // Ends the screen itself, not through close(): a screen's own close() (QaActivity's) ends in closeAction().
    public void closeAction() {
        hideKeyboard2();
        finishWithSlideOut();
    }

    // The puzzle's close() and confirmExit() end in these: they end the screen, not through close().
    public void finishAction() {
        closeAction();
    }

    public void exitAction() {
        closeAction();
    }

    public void hideKeyboard() {
        hideKeyboard2();
    }

    // The checkmark's "ready" hint goes away once the user has seen it.
    public void hideReadyLayout() {
        if (circleBackgroundTransparent != null) circleBackgroundTransparent.setVisibility(View.GONE);
        if (arrowIcon != null) arrowIcon.setVisibility(View.GONE);
    }

    // Opens the curator's editor for this action's content type, with the action.
    public void openEditAction() {
        Class<?> editor;
        switch (presenter.actionModel.getContentType()) {
            case "video": editor = EditWatchActionActivity.class; break;
            case "qa": editor = EditQaActionActivity.class; break;
            case "multiple_choice": editor = EditChooseActionActivity.class; break;
            case "quote": editor = EditQuoteActionActivity.class; break;
            case "upload": editor = EditUploadActionActivity.class; break;
            case "link":
            case "auth_web_link":
            case "external": editor = EditLinkActionActivity.class; break;
            case "photo": editor = EditCaptureActionActivity.class; break;
            case "text": editor = EditReadActionActivity.class; break;
            case "certificate": editor = EditCertificateActionActivity.class; break;
            case "image": editor = EditImageActivity.class; break;
            case "word_puzzle": editor = EditPuzzleActivity.class; break;
            case "assessment": editor = EditAssessmentsActionActivity.class; break;
            default: return;
        }
        startActivityWithAnimation(new Intent(this, editor).putExtra(EXTRA_ACTION_DATA, Parcels.wrap(presenter.actionModel)));
    }

    public void playModeShow() {
        if (zoomIndicator != null) zoomIndicator.setVisibility(View.VISIBLE);
    }

    // Offers the action's image to any app that takes an image.
    public void shareImage() {
        if (imagePath == null) {
            return;
        }
        withImageIntent(image -> startActivity(Intent.createChooser(image, getString(R.string.share_on_social))));
    }

    public void shareTo(ShareTarget target) {
        if (imagePath == null) {
            return;
        }
        withImageIntent(image -> {
            Intent intent = image.setPackage(target.packageName);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                showErrorDialog(getString(R.string.share_error));
            }
        });
    }

    /**
     * Shows the action's image in the header (hidden when the action has none) and keeps its
     * address for sharing; the ids name the action the image belongs to.
     */
    public void setupMedia(String imageUrl, String companyId, String courseId, String actionId) {
        imagePath = imageUrl;
        if (layoutActionImage != null) {
            layoutActionImage.setVisibility(imageUrl == null || imageUrl.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if (actionImage != null && imageUrl != null && !imageUrl.isEmpty()) {
            com.bumptech.glide.Glide.with(this).load(imageUrl).into(actionImage);
        }
    }

    // The stream is a content uri the receiving app may read: it opens no web address or plain path.
    public Intent imageIntent(Uri image) {
        return new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, image)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Hands {@code share} the intent for the image at imagePath once it is a file of the app's own:
     * Glide fetches the address (or reads the path), the picture is written as a JPEG in the cache
     * and offered through the app's FileProvider. A picture that can't be had shows the share error.
     */
    public void withImageIntent(androidx.core.util.Consumer<Intent> share) {
        com.bumptech.glide.Glide.with(this).asBitmap().load(imagePath).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                File file = FileUtils.getCachedFile(BaseActionActivity.this, "shared_image.jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    onLoadFailed(null);
                    return;
                }
                share.accept(imageIntent(FileProvider.getUriForFile(BaseActionActivity.this,
                        "com.mivetor.app.fileprovider", file)));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                showErrorDialog(getString(R.string.share_error));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // endregion

    // region BaseActionView

    @Override
    public void clearReminder() {
        if (remindMeText != null) remindMeText.setText("");
    }

    @Override
    public void setCompletedState(boolean completed, boolean shared) {
        if (checkBackground != null) checkBackground.setVisibility(completed ? View.VISIBLE : View.GONE);
        if (circleBackgroundTransparent != null) circleBackgroundTransparent.setVisibility(completed ? View.GONE : View.VISIBLE);
        setShared(shared);
    }

    @Override
    public void setFeedbackVisible(boolean visible) {
        if (feedbackLayout != null) feedbackLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReminderText(String text) {
        if (remindMeText != null) remindMeText.setText(text);
    }

    @Override
    public void setReminderVisible(boolean visible) {
        if (remindMeParent != null) remindMeParent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRemindersVisible(boolean visible) {
        if (remindMeImage != null) remindMeImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setShared(boolean shared) {
        if (shareImageActive != null) shareImageActive.setVisibility(shared ? View.VISIBLE : View.GONE);
        if (shareImageInactive != null) shareImageInactive.setVisibility(shared ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSharingEnabled(boolean enabled) {
        if (shareImageInactive != null) shareImageInactive.setEnabled(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (checkMark != null) checkMark.setEnabled(enabled);
    }

    @Override
    public void showCompletedState() {
        if (checkMark != null) checkMark.setActivated(true);
    }

    @Override
    public void showPendingState() {
        if (checkMark != null) checkMark.setActivated(false);
    }

    @Override
    public void showReminderStart() {
        if (remindMeTitle != null) remindMeTitle.setText(R.string.checkmark_inactive_uncompleted_action_set_reminder);
    }

    @Override
    public void showDeeplink(DeeplinkData deeplinkData) {
        Intent intent = new Intent(this, MainActivity.class).putExtra("deeplink", Parcels.wrap(deeplinkData));
        startActivity(intent);
        finish();
    }

    @Override
    public void showMessage(String message) {
        showErrorDialog(message);
    }

    @Override
    public void showAnswer(String answer) {
        if (description != null) description.setText(answer);
    }

    // Shows the first reward of the list the presenter picks.
    @Override
    public void showRewardList(ArrayList<RewardViewModel> rewards) {
        presenter.showNextReward(rewards, false);
    }

    // No reward to show for the completed step: back to the session, which opens the next step (request 110).
    @Override
    public void showRewardsFor(String actionId) {
        setResult(RESULT_OK, new Intent().putExtra("actionId", actionId));
        finishWithSlideOut();
    }

    // Opens the share screen for this action.
    @Override
    public void showShareDialog(String companyIdCourseId, String chapterId, String actionId) {
        Intent intent = new Intent(this, com.mivetor.app.view.share.ShareActivity.class)
                .putExtra(EXTRA_ACTION_DATA, Parcels.wrap(presenter.actionModel))
                .putExtra("extra_from_action", true);
        startActivity(intent);
        overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
    }

    @Override
    public void showShareDisabled() {
        dismissProgressDialog();
        showErrorDialog(getString(R.string.share_error));
    }

    @Override
    public void showSharingProgress() {
        showProgressDialog();
    }

    /** The overflow menu of an action screen: the options the action allows, in a bottom sheet. */
    public void showOptionsDialog(ArrayList<OptionType> options) {
        OptionsDialogFragment.newInstance(options).show(getSupportFragmentManager(), "OptionsDialogFragment");
    }

    public void showOptions(ArrayList<OptionType> options) {
        showOptionsDialog(options);
    }

    // endregion
}
