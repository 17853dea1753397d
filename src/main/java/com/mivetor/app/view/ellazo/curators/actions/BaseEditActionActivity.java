/*
 * Abstract editor screen for one action model, paired with an ActionPresenter. initPresenter
 * stores the presenter, attaches click listeners and loads the model from the launch intent. After
 * that, title, verb, description and interaction-time edits are pushed into the presenter's
 * subjects or callbacks. The presenter answers through the ActionView methods, which tint icons,
 * toggle the save button, show errors and finish the screen. Saving, image picking and the reward
 * editors mostly start from onClick or from the dialogs it opens. Bound views must be set and the
 * presenter assigned before any title change or click arrives, since both paths dereference them
 * without null checks.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionDispatcher;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.ellazo.actions.ActionView;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity;
import com.mivetor.app.view.ellazo.curators.dialogs.InteractionTimeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.UserActionDialogFragment;
import com.mivetor.app.view.ellazo.curators.rewards.EditEmailRewardActivity;
import com.mivetor.app.view.ellazo.curators.rewards.EditInAppRewardActivity;
import com.mivetor.app.view.ellazo.curators.rewards.EditRatingRewardActivity;
import com.mivetor.app.view.misc.PlaybackCallback;
import com.mivetor.app.view.views.other.DispatchingCallback;

import app.animation.FlipAnimationHelper;

import app.config.ContentRepository;
import app.config.RealmQueryScheduler;

import app.course.CourseDraft;
import app.course.Feature2;

import app.view.dialog.ThemedDialog;

import app.dispatch.ConstantFlagFunction;
import app.dispatch.ObservableUtils;

import events.ActionEvent;
import events.ActionEventListener;

import org.parceler.Parcels;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.curators.dialogs.IndexListener;
import app.curators.dialogs.TextSelectionListener;

import app.text.HtmlTextUtils;

import app.util.ActionErrorCode;
import app.util.DialogBuilder;
import app.util.LocaleUtils;
import app.util.MediaLauncher;
import app.util.ViewAnimations;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Base editor activity for an action model.
 */

public abstract class BaseEditActionActivity<V extends ActionView> extends BaseEditActivity implements IndexListener, ActionView,
        PlaybackCallback, TextSelectionListener, ActionEventListener, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Ties the launch in showEditModel to the branch in onActivityResult that applies the returned
     * description text.
     */
    private static final int REQUEST_CODE_EDIT_DESCRIPTION = 458;
    /**
     * Filled by the generated binding. deleteAction, headerTitle, actionTitle, viewAction, save,
     * divider and bottomDivider are required lookups. description, interactionTimeText,
     * interactionParent, bottomBar and the three reward icons may be null when the layout lacks
     * them, which is why later code checks those before use.
     */
    @BindView(R.id.deleteAction)
    ImageView deleteAction;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.actionTitle)
    EditText actionTitle;
    @BindView(R.id.actionDescription)
    HtmlTextView description;
    @BindView(R.id.viewAction)
    ImageView viewAction;
    @BindView(R.id.save)
    ImageView save;
    @BindView(R.id.divider)
    ImageView divider;
    @BindView(R.id.bottomDivider)
    ImageView bottomDivider;
    @BindView(R.id.interactionTime)
    TextView interactionTimeText;
    @BindView(R.id.interactionParent)
    LinearLayout interactionParent;
    @BindView(R.id.bottomBar)
    View bottomBar;
    @BindView(R.id.editInAppReward)
    ImageView editInAppReward;
    @BindView(R.id.editRatingReward)
    ImageView editRatingReward;
    @BindView(R.id.editEmailReward)
    ImageView editEmailReward;
    /**
     * Assigned only in initPresenter and null before it; most handlers below read its subjects,
     * model and repositories directly.
     */
    public ActionPresenter<V> presenter;

    /**
     * Called by ActionTitleWatcher on each keystroke. String.valueOf turns a null sequence into
     * the text "null" rather than throwing.
     */
    @OnTextChanged(R.id.actionTitle)
    public void actionTitleChanged(CharSequence sequence) {
        presenter.titleSubject.onNext(String.valueOf(sequence));
    }

    /**
     * Hook run inside initPresenter after the presenter is stored but before listeners attach and
     * the model loads; subclasses override it for setup that needs the presenter.
     */
    public void onPresenterReady() {}

    @Override
    public void showRewardChannels(boolean inApp, boolean rating, boolean email) {
        if (null != editInAppReward) {
            editInAppReward.setColorFilter(androidx.core.content.ContextCompat.getColor(this, inApp
                    ? R.color.watch_gold : R.color.rewardIconInactiveColor));
        }
        if (null != editRatingReward) {
            editRatingReward.setColorFilter(androidx.core.content.ContextCompat.getColor(this, rating
                    ? R.color.watch_gold : R.color.rewardIconInactiveColor));
        }
        if (null != editEmailReward) {
            editEmailReward.setColorFilter(androidx.core.content.ContextCompat.getColor(this, email
                    ? R.color.watch_gold : R.color.rewardIconInactiveColor));
        }
    }

    @Override
    public final void onImagePicked(Uri uri) {
        presenter.setActionImage(uri);
    }

    @Override
    public final void onImageFileCreated(File file) {
        // AI image generation is offered only when the current user's company has GENERATEIMAGEAI
        // among its features. The stock flag is true when the presenter already holds an image.
        // The result goes back out through the presenter's attachedView rather than straight to
        // showFile.
        ActionPresenter<V> actionPresenter = presenter;
        ContentRepository repository = actionPresenter.contentRepository;
        boolean aiImageEnabled = repository.getCompany(repository.getCurrentUser().getCompanyId()).getFeatures()
                .contains(Feature2.GENERATEIMAGEAI);
        actionPresenter.attachedView.showFile(file, aiImageEnabled, actionPresenter.image != null);
    }

    @Override
    public final void showFile(File file, boolean isAi, boolean isStock) {
        // With a camera, the options dialog is built from the flags and the target file. Without
        // one, the image picker opens directly, so isAi and isStock have no effect on that path.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(true,
                    false, true, isAi, isStock), file)
                    .show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
        } else {
            MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
        }
    }

    @Override
    public final void showEditModel(EditViewModel editModel) {
        // The model travels as a Parceler wrapper under "edit_model". CLEAR_TOP with SINGLE_TOP
        // reuses an EditTextActivity already on the back stack instead of stacking a second one.
        Intent intent = new Intent(this, EditTextActivity.class);
        intent.putExtra("edit_model", Parcels.wrap(editModel));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultWithAnimation(intent, REQUEST_CODE_EDIT_DESCRIPTION);
    }

    @Override
    public final void takePhoto(File file) {
        MediaLauncher.captureImage(this, file);
    }

    /**
     * Order matters. The presenter is stored first because onPresenterReady and the listeners rely
     * on it. setClickListeners dereferences the required views, so binding must already have run.
     * The model loads last, once the view can react to it.
     */
    public final void initPresenter(ActionPresenter<V> presenter) {
        this.presenter = presenter;
        onPresenterReady();
        setClickListeners();
        Intent intent = getIntent();
        // Without a launch intent, the presenter and listeners are still set up, but no action
        // model is loaded.
        if (intent == null) {
            return;
        }
        // Reads the same "extra_action_data" key that showNewAction, showEditedAction and
        // showActionModel write when opening the reward editors.
        presenter.onLoadActionModel(this, (ActionModel) Parcels.unwrap(intent.getParcelableExtra("extra_action_data")));
    }

    /**
     * The chosen list position is used as the minute count as is; position 15 sets 15 minutes.
     */
    @Override
    public final void onIndexSelected(int position) {
        setInteractionMinutes(position);
    }

    /**
     * Runs one of two RxJava pipelines, each scheduled via ObservableUtils on the presenter's
     * scheduler. Subscribe and terminate hooks go to ActionDispatcher steps, success goes to
     * resultHandler and failure to errorHandler. The subscription is kept in the presenter's
     * CompositeDisposable. The publish flag travels through ConstantFlagFunction; the save button
     * passes false.
     */
    public final void saveChanges(boolean publish) {
        ActionPresenter<V> actionPresenter = presenter;
        Observable<String> imageUpload = actionPresenter.pendingImageUpload();
        ActionDispatcher errorHandler = actionPresenter.errorHandler;
        io.reactivex.functions.Consumer resultHandler = actionPresenter.resultHandler;
        // A pending image upload is chained first, and its result feeds an ActionDispatcher step
        // through flatMap. The chapter submission on the other branch runs only when there is
        // nothing to upload.
        if (imageUpload != null) {
            io.reactivex.disposables.CompositeDisposable disposables = actionPresenter.disposables;
            Observable saved = imageUpload.flatMap(new ActionDispatcher(actionPresenter, 0))
                    .map(new ConstantFlagFunction(4, publish));
            Scheduler scheduler = actionPresenter.scheduler;
            RealmQueryScheduler instance = RealmQueryScheduler.instance;
            disposables.add(ObservableUtils.scheduleOn(scheduler, saved)
                    .doOnSubscribe(new ActionDispatcher(actionPresenter, 2))
                    .doOnTerminate(new ActionDispatcher(actionPresenter, 1)).subscribe(resultHandler, errorHandler));
        } else {
            io.reactivex.disposables.CompositeDisposable disposables = actionPresenter.disposables;
            // The draft is built at save time, so it holds every edit already pushed into
            // draftBuilder.
            CourseDraft draft = actionPresenter.draftBuilder.build();
            String actionId = actionPresenter.actionModel.getActionId();
            String chapterId = actionPresenter.actionModel.getChapterId();
            String courseId = actionPresenter.actionModel.getCourseId();
            Observable saved = actionPresenter.courseRepository.submitChapterResponse(draft, actionId, chapterId, courseId)
                    .map(new ConstantFlagFunction(5, publish));
            Scheduler scheduler = actionPresenter.scheduler;
            RealmQueryScheduler instance = RealmQueryScheduler.instance;
            disposables.add(ObservableUtils.scheduleOn(scheduler, saved)
                    .doOnSubscribe(new ActionDispatcher(actionPresenter, 3))
                    .doOnTerminate(new ActionDispatcher(actionPresenter, 2)).subscribe(resultHandler, errorHandler));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so the activity is initialized; this activity is passed as
        // both arguments.
        new ViewAnimations.KeyboardWatcher(this, this);
    }

    @Override
    public void setClickListeners() {
        // Required views get this activity as listener unconditionally; optional ones only when
        // present. All of them route into onClick.
        super.setClickListeners();
        deleteAction.setOnClickListener(this);
        headerTitle.setOnClickListener(this);
        viewAction.setOnClickListener(this);
        save.setOnClickListener(this);
        if (null != interactionParent) {
            interactionParent.setOnClickListener(this);
        }
        if (null != editInAppReward) {
            editInAppReward.setOnClickListener(this);
        }
        if (null != editRatingReward) {
            editRatingReward.setOnClickListener(this);
        }
        if (null != editEmailReward) {
            editEmailReward.setOnClickListener(this);
        }
        if (null != description) {
            description.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewAction:
                onActionClicked();
                break;
            // Opens a verb picker whose choices depend on the action's content type; for example
            // "upload" offers attach and upload. An unrecognized type opens the dialog with an
            // empty list.
            case R.id.headerTitle: {
                String contentType = presenter.actionModel.getContentType();
                List<String> verbs;
                // A String switch throws NullPointerException on null, so the model's content type
                // must be non-null here.
                switch (contentType) {
                    case "external":
                    case "link":
                        verbs = Arrays.asList("view", "watch", "listen", "read", "do", "dance");
                        break;
                    case "upload":
                        verbs = Arrays.asList("attach", "upload");
                        break;
                    case "qa":
                        verbs = Arrays.asList("do", "reflect");
                        break;
                    case "text":
                        verbs = Arrays.asList("read", "do");
                        break;
                    case "audio":
                        verbs = Collections.singletonList("listen");
                        break;
                    case "image":
                    case "auth_web_link":
                        verbs = Arrays.asList("view", "listen", "dance");
                        break;
                    case "photo":
                        verbs = Arrays.asList("do", "capture", "snap", "selfie", "quiz");
                        break;
                    case "quote":
                        verbs = Collections.singletonList("quote");
                        break;
                    case "video":
                        verbs = Collections.singletonList("watch");
                        break;
                    case "word_puzzle":
                        verbs = Collections.singletonList("solve");
                        break;
                    case "multiple_choice":
                        verbs = Arrays.asList("do", "choose", "reflect", "poll", "quiz");
                        break;
                    case "certificate":
                        verbs = Collections.singletonList("graduate");
                        break;
                    case "assessment":
                        verbs = Collections.singletonList("answer");
                        break;
                    default:
                        verbs = new ArrayList<>();
                        break;
                }
                // Copied because Bundle.putStringArrayList needs an ArrayList, and the lists from
                // Arrays.asList or Collections.singletonList are not ArrayList instances.
                ArrayList<String> items = new ArrayList<>(verbs);
                UserActionDialogFragment dialogFragment = new UserActionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("ITEMS_KEY", items);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "UserActionDialogFragment");
                break;
            }
            case R.id.actionDescription:
                // Maps the placeholder text back to an empty string, so the description editor
                // never receives the placeholder as real content.
                String description = this.description.getHtml();
                presenter.onDescriptionNavigation(getString(R.string
                        .action_edit_description_placeholder).equals(description) ? "" : description);
                break;
            case R.id.interactionParent:
                new InteractionTimeDialogFragment().show(getSupportFragmentManager(),
                        "InteractionTimeDialogFragment");
                break;
            case R.id.deleteAction:
                // The destructive confirmation runs EditActionRunnable code 4 on yes; the no
                // button does nothing.
                DialogBuilder.createTextYesNoDialog(this,
                        getString(R.string.action_delete),
                        null,
                        new EditActionRunnable(this, 4),
                        () -> {},
                        ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG)
                        .show();
                break;
            // Each reward icon goes through the presenter's attached view with the current model.
            // showNewAction opens the in-app editor, showEditedAction the rating editor and
            // showActionModel the email editor.
            case R.id.editInAppReward:
                presenter.attachedView.showNewAction(presenter.actionModel);
                break;
            case R.id.editRatingReward:
                presenter.attachedView.showEditedAction(presenter.actionModel);
                break;
            case R.id.editEmailReward:
                presenter.attachedView.showActionModel(presenter.actionModel);
                break;
            case R.id.save:
                saveChanges(false);
                break;
            default:
                // Any id not handled here falls through to the base activity's click handling.
                super.onClick(view);
        }
    }

    @Override
    public final void onTextSelected(String text) {
        // The header shows the localized label from LocaleUtils, while the presenter receives the
        // raw selected text.
        headerTitle.setText(LocaleUtils.lookupUserAction(this, text));
        presenter.typeSubject.onNext(text);
    }

    public final void applyDescription(String description) {
        // Emptiness is judged on the parsed, trimmed Spanned, not on the raw HTML. Markup that
        // trims to nothing shows the gray placeholder; anything else shows the raw HTML in deep
        // gray. The presenter always gets the raw string, even when it is empty.
        Spanned spanned = HtmlTextUtils.parseHtmlTrimmed(description);
        this.description.setTextColor(androidx.core.content.ContextCompat.getColor(this, TextUtils.isEmpty(spanned)
                ? R.color.gray : R.color.deep_gray));
        this.description.setHtml(!TextUtils.isEmpty(spanned) ? description
                : getString(R.string.action_edit_description_placeholder));
        presenter.onDescriptionChange(description);
    }

    public final void setInteractionMinutes(int minutes) {
        // The subject carries minutes as a double. The plural resource picks its form from the
        // same count, so 1 and 5 choose different wording.
        presenter.interactionTimeSubject.onNext((double) minutes);
        interactionTimeText.setText(getResources()
                .getQuantityString(R.plurals.interaction_time_minutes, minutes, minutes));
    }

    @Override
    public final void finishWithSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void close() {
        // An enabled save button is treated as unsaved edits. The dialog offers save (code 2) or
        // discard (code 3); otherwise the screen just slides out.
        if (save.isEnabled()) {
            DialogBuilder.createDialogWithButtons(this,
                    R.string.dialog_unsaved_changes_title,
                    R.string.dialog_unsaved_changes_message,
                    R.string.global_save,
                    R.string.camera_discard,
                    new EditActionRunnable(this, 2),
                    new EditActionRunnable(this, 3),
                    ThemedDialog.DialogStyle.EDIT_DIALOG)
                    .show();
        } else {
            finishWithSlideOut();
        }
    }

    @Override
    public final void showProgress(boolean isProgressVisible) {
        // The save button's enabled state is set straight from the flag, and close and
        // onActionClicked read that same state to decide whether to prompt.
        save.setEnabled(isProgressVisible);
    }

    @Override
    public final void setSaveEnabled(boolean saveEnabled) {
        // Always disables save first, so a later close or onActionClicked sees no pending edits.
        // Only a true flag then leaves through onBackPressed.
        showProgress(false);
        if (saveEnabled) {
            onBackPressed();
        }
    }

    @Override
    public final void showException(Throwable exception, ThemedDialog.DialogStyle dialogStyle) {
        // After the base handling, a second dialog with a generic title shows the exception's
        // message, which may be null for exceptions built without one.
        super.showException(exception, dialogStyle);
        showDialogWithAction(getString(R.string.error_title_generic), exception.getMessage(),
                null, ThemedDialog.DialogStyle.EDIT_DIALOG);
    }

    @Override
    public final void showMessage(String message) {
        // The message is never shown as text; it only selects a color resource, which then tints
        // the dividers, close and view icons.
        int color = androidx.core.content.ContextCompat.getColor(this, ViewAnimations.actionColorRes(message));
        bottomDivider.setColorFilter(color);
        divider.setColorFilter(color);
        close.setColorFilter(color);
        viewAction.setColorFilter(color);
    }

    @Override
    public final void openDeeplink(DeeplinkData deeplinkData) {
        // Flips mainLayout to its back face, and the callback carries the deeplink data for when
        // the flip completes.
        FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new DispatchingCallback(this, 11, deeplinkData));
    }

    // A saved action closes the editor; the caller reloads what it shows.
    @Override
    public void showSuccess() {
        setResult(RESULT_OK);
        finishWithSlideOut();
    }

    @Override
    public final void showNewAction(ActionModel actionModel) {
        // Each of the three reward launchers wraps the model under "extra_action_data", the key
        // initPresenter reads, so every reward editor loads its model the same way.
        Intent editActionIntent = new Intent(this, EditInAppRewardActivity.class);
        editActionIntent.putExtra("extra_action_data", Parcels.wrap(actionModel));
        startActivityWithAnimation(editActionIntent);
    }

    @Override
    public final void showEditedAction(ActionModel actionModel) {
        Intent editActionIntent = new Intent(this, EditRatingRewardActivity.class);
        editActionIntent.putExtra("extra_action_data", Parcels.wrap(actionModel));
        startActivityWithAnimation(editActionIntent);
    }

    @Override
    public final void showActionModel(ActionModel actionModel) {
        Intent editActionIntent = new Intent(this, EditEmailRewardActivity.class);
        editActionIntent.putExtra("extra_action_data", Parcels.wrap(actionModel));
        startActivityWithAnimation(editActionIntent);
    }

    @Override
    public void onActionClicked() {
        // Uses the same unsaved-edits gate as close, but with save/discard codes 0 and 1. The web
        // action launches directly only when save is disabled.
        if (save.isEnabled()) {
            EditActionRunnable clickListener = new EditActionRunnable(this, 0);
            EditActionRunnable discardListener = new EditActionRunnable(this, 1);
            DialogBuilder.createDialogWithButtons(this,
                    R.string.dialog_unsaved_changes_title,
                    R.string.dialog_unsaved_changes_message,
                    R.string.global_save,
                    R.string.camera_discard,
                    clickListener,
                    discardListener,
                    ThemedDialog.DialogStyle.EDIT_DIALOG)
                    .show();
        } else {
            presenter.launchWebAction();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK results are handled. Canceled results, including canceled description
        // edits, leave the current text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EDIT_DESCRIPTION:
                    // The edited HTML comes back under "edit_text" and goes through
                    // applyDescription, which both redraws the view and informs the presenter.
                    String text = intent.getStringExtra("edit_text");
                    applyDescription(text);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown; this assumes initPresenter
        // ran.
        presenter.onDestroy();
    }

    @Override
    public final void onReady() {
        // The bottom bar is shown once the presenter reports ready, and hidden again by onFailed;
        // layouts without it skip both.
        if (null != bottomBar) {
            bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onFailed() {
        if (null != bottomBar) {
            bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCameraOptionSelected(ActionEvent actionEvent) {
        // Dispatch is by enum position, so reordering ActionEvent's constants changes which branch
        // runs. Positions not listed do nothing.
        switch (actionEvent.ordinal()) {
            case 2:
                MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
                break;
            case 8:
                // Clears both the presenter's image and the on-screen preview so they stay in
                // step.
                presenter.setActionImage(null);
                actionImage.setImageDrawable(null);
                break;
            case 4:
                MediaLauncher.launchPexelsPicker(this);
                break;
            case 5:
                MediaLauncher.launchUnsplashPicker(this);
                break;
            case 6:
                MediaLauncher.launchAiImagePicker(this);
                break;
        }
    }
}
