/*
 * An Android screen for editing a program's title, description, tagline, curator details, photos,
 * chat and signature switches and SCORM zip, with entries to publish, share, duplicate, delete and
 * edit sessions. onCreate builds an EditCoursePresenter by hand from the application's
 * AppComponent, attaches this activity as its view, hands it the ids from the intent and asks it
 * to load the course, which comes back through showCourse. Taps go through one onClick switch that
 * opens dialogs, starts sub-screens for a result or calls the presenter, and onActivityResult
 * writes the returned values into the views and into the presenter's subjects. The save button's
 * enabled state serves as the unsaved-changes flag, isProgramImagePick decides whether an image
 * result goes to the program picture or the curator photo, and view tags on the share and session
 * entries decide whether a tap opens the feature or an upsell dialog.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.main.ProgramViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.ActionRunnable2;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;
import com.mivetor.app.view.ellazo.curators.publish.ManagePublishProgramActivity;
import com.mivetor.app.view.ellazo.curators.resources.CreateResourcesActivity;
import com.mivetor.app.view.ellazo.curators.resources.ResourcesActivity;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.mivetor.app.view.views.other.DispatchingCallback;

import app.forms.AccountSwitcher;
import app.animation.FlipAnimationHelper;
import app.adapters.CourseRepository;
import app.adapters.MultiFunctionAdapter;
import androidx.core.content.ContextCompat;
import app.config.CallableTask;
import app.config.ContentRepository;
import app.config.DeferredTransformer;
import androidx.core.app.TaskStackBuilder;
import app.course.ContentUtils;
import app.course.Course;
import app.course.Feature2;
import data.CourseStore;
import app.dispatch.ObservableUtils;
import data.PresenterAction;
import app.dispatch.ResponseHandler;
import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;
import app.view.dialog.ThemedDialog;
import io.reactivex.disposables.CompositeDisposable;
import app.course.edit.EditCoursePresenter;
import app.course.edit.EditViewModelHandler;
import events.ActionEvent;
import events.ActionEventListener;
import com.bumptech.glide.request.RequestListener;
import dagger.internal.Preconditions;
import app.presenter.BaseEditPresenter;
import org.parceler.Parcels;
import app.reactive.ValueHolder;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.text.HtmlTextUtils;
import app.di2.UploadManager;
import app.util.ActionErrorCode;
import util.DialogBuilder;
import app.util.MediaLauncher;
import app.util.OnboardingTourHelper;
import app.util.PermissionManager;

import static app.util.StringUtils.getCompanyId;
import static app.util.StringUtils.getCourseId;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the presenter's view (EditCourseView), as the click listener for every control wired
 * in onCreate, and as the receiver of option-sheet and camera-sheet choices.
 */
public class EditProgramActivity extends BaseEditActivity implements EditCoursePresenter.EditCourseView, View.OnClickListener, ActionEventListener, OnOptionTypeListener {

    public static final int DEFAULT_CODE = 0;
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each must
     * differ from the others, from the literal 116 handled there, and from any code the base class
     * handles.
     */
    private static final int CURATOR_BIOGRAPHY_CODE = 444;
    private static final int COURSE_TAGLINE_CODE = 333;
    private static final int COURSE_DESCRIPTION_CODE = 222;
    private static final int CHECK_TITLE_CODE = 555;
    private static final int SELECT_FILE_CODE = 666;
    private static final int PUBLISH_PROGRAM_CODE = 777;
    @BindView(R.id.headerTitle) TextView title;
    @BindView(R.id.courseTitle) TextView courseTitle;
    @BindView(R.id.courseDescription) HtmlTextView courseDescription;
    @BindView(R.id.courseTagline) HtmlTextView courseTagline;
    /**
     * Its enabled state stands for unsaved edits. setSaving toggles it, and publish, preview and
     * close all offer a save dialog first while it is enabled.
     */
    @BindView(R.id.save) ImageView save;
    @BindView(R.id.editManageProgram) TextView editManageProgram;
    @BindView(R.id.viewAction) ImageView viewAction;
    @BindView(R.id.curatorPhoto) ImageView curatorPhoto;
    @BindView(R.id.curatorPhotoRL) RelativeLayout curatorPhotoRL;
    @BindView(R.id.emptyUserImageText) TextView emptyUserImageText;
    @BindView(R.id.curatorName) TextView curatorName;
    @BindView(R.id.curatorField) TextView curatorField;
    @BindView(R.id.curatorBiography) HtmlTextView curatorBiography;
    @BindView(R.id.allowCuratorChat) SwitchCompat allowCuratorChat;
    @BindView(R.id.hideCuratorSignature) SwitchCompat hideCuratorSignature;
    @BindView(R.id.shareProgram) TextView shareProgram;
    @BindView(R.id.shareProgramDivider) View shareProgramDivider;
    @BindView(R.id.courseSessions) TextView courseSessions;
    @BindView(R.id.courseHours) TextView courseHours;
    @BindView(R.id.courseSessionText) TextView courseSessionsText;
    @BindView(R.id.courseHoursText) TextView courseHoursText;
    @BindView(R.id.courseActions) TextView courseActions;
    @BindView(R.id.courseActionsText) TextView courseActionsText;
    @BindView(R.id.statsViews) LinearLayout statsViews;
    @BindView(R.id.editSessions) LinearLayout editSessions;
    @BindView(R.id.editSessionsToolbar) ImageView editSessionsToolbar;
    @BindView(R.id.createResources) TextView createResources;
    @BindView(R.id.uploadScorm) LinearLayout uploadScorm;
    @BindView(R.id.replaceScorm) LinearLayout replaceScorm;
    @BindView(R.id.publishProgram) LinearLayout publishProgram;
    /**
     * onCreate assigns this by direct construction, not by injection. Nearly every method reads
     * it, so none of them may run before onCreate.
     */
    @Inject EditCoursePresenter presenter;
    @Inject OnboardingTourHelper showcaseHelper;
    /**
     * true sends picked or cleared images to the program picture (thumbnailUri, actionImage);
     * false sends them to the curator photo (logoUri). Only the curatorPhotoRL tap sets it false,
     * and only a click that falls through the switch sets it back to true.
     */
    public boolean isProgramImagePick = true;

    /**
     * Click Handlers
     */

    @Override
    public void onClick(View view) {
        // One style shared by the edit dialogs built in the branches below.
        ThemedDialog.DialogStyle dialogStyle = ThemedDialog.DialogStyle.EDIT_DIALOG;
        switch (view.getId()) {
            // The analytics event is sent only when a course id is known; the publish flow itself
            // runs either way.
            case R.id.publishProgram:
                if (presenter.courseId != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("groupId", getCompanyId(presenter.courseId));
                    ContentUtils.putEncodedEntry(presenter.courseId, map, "programId", "button", "publish_course");
                    map.put("onScreen", "edit_course");
                    presenter.analyticsTracker.trackWithProperties("Button Clicked", map);
                }
                // With unsaved edits the user is asked to save first, and the positive action is
                // left to EditProgramClickTask. Otherwise the publish screen opens at once.
                if (save.isEnabled()) {
                    ThemedDialog.DialogBuilder dialogBuilderUnsavedChanges =
                            DialogBuilder.createConfirm(this, R.string.dialog_unsaved_changes_title,
                                    R.string.edit_program_unsaved_changes_publish, R.string.global_save,
                                        R.string.cancel,
                                        new EditProgramClickTask(this, 9),
                                        null, dialogStyle);
                    dialogBuilderUnsavedChanges.show();
                } else {
                    // showLogoUrl starts ManagePublishProgramActivity for PUBLISH_PROGRAM_CODE,
                    // whose result may show a confirmation in onActivityResult.
                    presenter.view.showLogoUrl(presenter.courseId);
                }
                return;
            // Replacing a SCORM package first asks for confirmation. The continue action is an
            // EditProgramClickTask and the negative action is just the cancel label.
            case R.id.replaceScorm:
                ThemedDialog.DialogBuilder dialogBuilderScorm =
                        DialogBuilder.createMessage(this, null, getString(R.string.scorm_note_replace_confirm),
                                getString(R.string.global_continue), getString(R.string.cancel),
                                new EditProgramClickTask(this, 8), dialogStyle);
                dialogBuilderScorm.show();
                return;
            case R.id.uploadScorm:
                    // Without storage permission nothing happens here. onRequestPermissionsResult
                    // with request code 3 opens the picker once the permission is granted.
                    if (PermissionManager.hasStoragePermissions(this)) {
                        pickZipFile();
                    }
                    return;
            // Opens an input dialog pre-filled with the current title. The entered text comes back
            // through EditProgramCallback, not through onActivityResult.
            case R.id.courseTitle:
                DialogBuilder.createInput(this, getString(R.string.program_title),
                        null,getString(R.string.program_title), courseTitle.getText().toString(),
                        getString(R.string.ok), getString(R.string.cancel),new EditProgramCallback(this, 0),1).show();
                return ;
            case R.id.curatorName:
                DialogBuilder.createInput(this, getString(R.string.course_curator_name),
                        null,getString(R.string.course_tooltip_write_curator_bio), curatorName.getText().toString(),
                        getString(R.string.ok), getString(R.string.cancel),new EditProgramCallback(this, 3),1).show();
                return ;
            case R.id.curatorField:
                DialogBuilder.createInput(this, getString(R.string.course_curator_title),
                        null,getString(R.string.course_tooltip_write_curator_title),
                        getString(R.string.course_tooltip_write_curator_title).equals(curatorField.getText().toString()) ? "" : curatorField.getText().toString(),
                        getString(R.string.ok), getString(R.string.cancel),new EditProgramCallback(this, 2),1).show();
                return ;
            case R.id.curatorBiography:
                // The placeholder is passed on as "", just like the curator title. The request
                // code matches an onActivityResult branch that reads the edited HTML from the
                // "edit_text" extra.
                presenter.checkCourseTitle(CURATOR_BIOGRAPHY_CODE, getString(R.string.course_tooltip_write_curator_bio).equals(curatorBiography.getHtml()) ? "" : curatorBiography.getHtml(), false);
                return;
            case R.id.courseTagline:
                presenter.checkCourseTitle(COURSE_TAGLINE_CODE, getString(R.string.course_tooltip_write_tagline).equals(courseTagline.getHtml()) ? "" : courseTagline.getHtml(), false);
                return;
            case R.id.editManageProgram:
                // The option sheet reports the chosen entry back through onOptionTypeSelected.
                List<OptionType> optionTypes = Arrays.asList(OptionType.PROGRAM_SETTINGS,
                        OptionType.PROGRAM_DUPLICATE, OptionType.PROGRAM_DELETE);
                OptionsDialogFragment programFragment = OptionsDialogFragment.newInstance(optionTypes);
                programFragment.show(getSupportFragmentManager(), "OptionsDialogFragment");
                return;
            case R.id.shareProgram:
                presenter.trackButtonClick("share_course");
                // setEditable(true) tags this entry, and a tagged entry shows the upsell dialog
                // instead of sharing. For example, setEditable(false) leaves the tag null, so the
                // tap opens ShareProgramActivity through showCourseSaved(courseId,
                // organizationId).
                if (shareProgram.getTag() == null) {
                    presenter.view.showCourseSaved(presenter.courseId, presenter.organizationId);
                } else {
                    ThemedDialog.DialogBuilder dialogBuilder = DialogBuilder.createUpsell(this, R.drawable.ic_upsell_image,
                            R.string.upsell_modal_generic_title, getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
                            getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
                            getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                            R.string.upsell_share_modal_negative_button,
                            new EditProgramClickTask(this, 6),
                            new EditProgramClickTask(this, 7));
                    dialogBuilder.show();
                    // Emits on the session's upsellSubject after the upsell dialog has been shown.
                    presenter.curatorSession.upsellSubject.onNext(Boolean.TRUE);
                }
                return;
            case R.id.editSessions:
                presenter.trackButtonClick("edit_chapter_btn");
                // The tag is the Boolean from setDraft. An unset tag (null) or true shows the
                // upsell; only false opens EditSessionActivity. For example,
                // setVisibilityFlags(true, false) tags false, so a tap calls setPublic(false).
                if (editSessions.getTag() == null || !editSessions.getTag().equals(false)) {
                    ThemedDialog.DialogBuilder dialogBuilderUpsell = DialogBuilder.createUpsell(this, R.drawable.ic_upsell_image,
                            R.string.upsell_modal_generic_title, getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
                            getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
                            getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                            R.string.upsell_edit_modal_negative_button,
                            new EditProgramClickTask(this, 2),
                            new EditProgramClickTask(this, 3));
                    dialogBuilderUpsell.show();
                    // Fire-and-forget work scheduled through DeferredTransformer on the
                    // presenter's scheduler. Adding it to presenter.disposables ties its lifetime
                    // to theirs.
                    presenter.disposables.add(Observable.fromCallable(new CallableTask(1, presenter.curatorSession, true))
                            .compose(new DeferredTransformer(presenter.scheduler)).subscribe());
                } else {
                    setPublic(false);
                }
                return;
            case R.id.editSessionsToolbar:
                presenter.trackButtonClick("edit_chapter_icon");
                // Same decision as editSessions, but with its own analytics label and its own tag,
                // which setDraft always sets together with the other.
                if (editSessionsToolbar.getTag() == null || !editSessionsToolbar.getTag().equals(false)) {
                    ThemedDialog.DialogBuilder dialogBuilderSessions = DialogBuilder.createUpsell(this, R.drawable.ic_upsell_image,
                            R.string.upsell_modal_generic_title, getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
                            getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
                            getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
                            R.string.upsell_edit_modal_negative_button,
                            new EditProgramClickTask(this, 4),
                            new EditProgramClickTask(this, 5));
                    dialogBuilderSessions.show();
                    presenter.disposables.add(Observable.fromCallable(new CallableTask(1, presenter.curatorSession, true))
                            .compose(new DeferredTransformer(presenter.scheduler)).subscribe());
                } else {
                    setPublic(false);
                }
                return;
            case R.id.createResources:
                // Loads subscription names, turns them into the next step with
                // EditViewModelHandler, and hands the result to createResourcesConsumer. Any
                // failure goes to errorHandler.
                presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler,
                        presenter.userRepository.getSubscriptionNames().flatMap(new EditViewModelHandler(presenter, 1)))
                        .subscribe(presenter.createResourcesConsumer, presenter.errorHandler));
                return;
            case R.id.curatorPhotoRL:
                // The flag is set before the permission check, so it stays false even when camera
                // permission is missing and nothing opens.
                isProgramImagePick = false;
                if (PermissionManager.hasCameraPermissions(this)) {
                    prepareImageFile();
                }
                return;
            case R.id.courseDescription:
                // The only field whose check passes true as the last argument; its placeholder is
                // again replaced by "".
                presenter.checkCourseTitle(COURSE_DESCRIPTION_CODE, getString(R.string.course_tooltip_write_description).equals(courseDescription.getHtml()) ? "" : courseDescription.getHtml(), true);

                return;
            case R.id.save:
                // Sends two analytics events, the generic button click and one carrying company
                // and program ids, then saves with no follow-up intent.
                presenter.trackButtonClick("save");
                if (presenter.courseId != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("groupId", getCompanyId(presenter.courseId));
                    map.put("programId", getCourseId(presenter.courseId));
                    presenter.analyticsTracker.trackWithProperties("Button Save Clicked", map);
                }
                presenter.saveCourse(BaseEditPresenter.SaveIntent.NONE);
                return;
        }
        // Reached only by ids the switch does not handle. These ids go to the base class, and the
        // next image pick targets the program picture again.
        isProgramImagePick = true;
        super.onClick(view);
    }

    @Override
    public final void onOptionTypeSelected(OptionType optionType) {
        // The cases compare the enum's ordinal, so inserting or reordering OptionType constants
        // changes which branch runs.
        switch (optionType.ordinal()) {
            case 18:
                // Opens ManageProgramSettingsActivity for CHECK_TITLE_CODE. A RESULT_OK from it
                // sends the user back to DrawerActivity.
                presenter.view.showTitleError(presenter.courseId);
                break;
            case 19:
                // take(1) stops after the first subscription that passes the filter, so a stream
                // that keeps emitting still raises only one duplicate dialog, fed with that
                // subscription's title.
                presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler,
                        presenter.courseRepository.observeUserSubscription(presenter.courseId).filter(new MultiFunctionAdapter(5)).take(1)
                                .map(holder -> ((com.mivetor.app.models.realm.UserSubscriptionData) ((ValueHolder) holder).value).getTitle()))
                        .subscribe(presenter.duplicateDialogConsumer, presenter.errorHandler));
                break;
            case 20:
                // Same lookup as the duplicate case, with a different filter, feeding the remove
                // dialog.
                presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler,
                        presenter.courseRepository.observeUserSubscription(presenter.courseId).filter(new MultiFunctionAdapter(4)).take(1)
                                .map(holder -> ((com.mivetor.app.models.realm.UserSubscriptionData) ((ValueHolder) holder).value).getTitle()))
                        .subscribe(presenter.removeDialogConsumer, presenter.errorHandler));
                break;
            default:
                break;
        }
    }

    /** Requests a copy of the current program and reports it back to the presenter **/
    public static void duplicateCourse(EditProgramActivity activity, String courseName) {
        EditCoursePresenter presenter = activity.presenter;
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler,
                presenter.mediaRepository.checkCourseAccess(new Course.CourseBuilder().build(), getCourseId(presenter.courseId))
                        .doOnNext(new ResponseHandler(presenter.sessionStore, 0))
                        .doOnNext(new PresenterAction(presenter, 11, courseName)))
                .doOnSubscribe(new EditViewModelHandler(presenter, 5))
                .doOnTerminate(new EditViewModelHandler(presenter, 2))
                .subscribe(presenter.duplicatedConsumer, presenter.errorHandler));
    }


    /** Hide Upload Button & Show Replace Button **/
    public final void hideProgress3() {
        // Called once a zip has been chosen, so the screen then offers to replace it instead of
        // uploading.
        uploadScorm.setVisibility(View.GONE);
        replaceScorm.setVisibility(View.VISIBLE);
    }

    /** Present File Manager **/
    public final void pickZipFile(){
        // Asks the system picker for zip content, both by type and by EXTRA_MIME_TYPES. The chosen
        // Uri arrives in onActivityResult under SELECT_FILE_CODE.
        Intent intentUpload = new Intent(Intent.ACTION_GET_CONTENT);
        intentUpload.setType("application/zip");
        intentUpload.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/zip"});
        startActivityForResult(intentUpload, SELECT_FILE_CODE);
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.allowCuratorChat)
    public void allowCuratorChatChanged(boolean allow) {
        // Also fires when showCourse or setMentorConversationOn calls setChecked and the state
        // actually changes, so the subject can receive a value twice. The chat switch feeds
        // secondSwitch.
        presenter.secondSwitch.onNext(allow);
    }

    @SuppressWarnings("unused")
    @OnCheckedChanged(R.id.hideCuratorSignature)
    public void hideCuratorSignatureChanged(boolean hide) {
        // The signature switch feeds firstSwitch, the reverse of the order of the switches'
        // fields.
        presenter.firstSwitch.onNext(hide);
    }

    /**
     * EditCourseView Implementation
     */

    public final void showImageUrl(String courseName) {
        // Asks to confirm duplicating the named program. The confirm action is ActionRunnable2 and
        // cancel is an empty lambda.
        DialogBuilder.createTextConfirm(this, getString(R.string.course_duplicate),
                getString(R.string.course_edit_duplicate_description_mobile, courseName),
                new ActionRunnable2(this,7,courseName),() -> {}, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_edit_program;
    }

    @Override
    public final void setSaving(boolean enabled) {
        save.setEnabled(enabled);
    }

    public final void showDuplicateSource(String courseId) {
        Intent intent = new Intent(this, ResourcesActivity.class);
        // The course id travels under the extra key "goodiebagId".
        intent.putExtra("goodiebagId", courseId);
        startActivityWithAnimation(intent);
    }

    @Override
    public final void showCourseList() {
        // The flip animation runs first; its completion callback is EditProgramCallback.
        FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new EditProgramCallback(this, 1));
    }

    // After a save meant to view the program: its course page.
    @Override
    public final void showCourseDetails(String courseId) {
        flipToCourse(courseId);
    }

    @Override
    public final void setLoading(boolean loading) {
        if (loading) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public final void showError(Throwable e, ThemedDialog.DialogStyle style) {
        showException(e, style);
    }

    @Override
    public final void flipToCourse(String courseId) {
        // The animation's completion callback is handed the course id.
        FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new DispatchingCallback(this, 16, courseId));
    }

    @Override
    public final void takePhoto(File thumbnailFile) {
        MediaLauncher.captureImage(this, thumbnailFile);
    }

    public final void setEditable(boolean canEdit) {
        // Stores true or null, never false, because the share click tests only for null.
        shareProgram.setTag(canEdit ? true : null);
    }

    public final void disableSave() {
        // Hides the share entry and its divider together, so no divider is left orphaned.
        shareProgramDivider.setVisibility(View.GONE);
        shareProgram.setVisibility(View.GONE);
    }

    public final void enableSave() {
        shareProgramDivider.setVisibility(View.VISIBLE);
        shareProgram.setVisibility(View.VISIBLE);
    }

    public final void showBannerError(String courseId) {
        // Starts this screen again for the given id. CLEAR_TOP | SINGLE_TOP can reuse an existing
        // instance, NO_ANIMATION and overridePendingTransition(0, 0) suppress the transitions, and
        // "flip_animation" is set to true.
        Intent intent = new Intent(getApplicationContext(), EditProgramActivity.class);
        intent.putExtra("companyIdcourseId", courseId);
        intent.putExtra("flip_animation", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        TaskStackBuilder builder =  TaskStackBuilder.create(this);
        builder.addNextIntent(intent);
        builder.startActivities();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void showLogoUrl(String courseId) {
        // Opens the publish screen for a result, so onActivityResult can confirm a successful
        // publish.
        Intent intent = new Intent(this, ManagePublishProgramActivity.class);
        intent.putExtra("companyIdcourseId", courseId);
        startActivityForResultWithAnimation(intent, PUBLISH_PROGRAM_CODE);
    }

    public final void showBannerUrl(String companyAndCourseId) {
        // Built field by field as a destructive-style dialog. The message is formatted with the
        // passed string and the app name, and the positive action is an EditProgramClickTask.
        ThemedDialog.DialogBuilder dialogBuilder = new ThemedDialog.DialogBuilder(this);
        dialogBuilder.style = ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG;
        dialogBuilder.title = getString(R.string.course_edit_modal_remove_program_title);
        dialogBuilder.message = getString(R.string.course_remove_text_mobile, companyAndCourseId, getString(R.string.app_name));
        dialogBuilder.positiveText = getString(R.string.course_delete);
        dialogBuilder.positiveAction = new EditProgramClickTask(this, 12);
        dialogBuilder.negativeText = getString(R.string.cancel);
        dialogBuilder.negativeAction = null;
        dialogBuilder.show();
    }

    @Override
    public final void hideDuplicateSource() {
        startActivityWithAnimation(new Intent(this, CreateResourcesActivity.class));
    }

    // The program picture is the header image (loadActionImage).
    @Override
    public final void showImage(String imagePath) {
        loadActionImage(imagePath, null, null, null);
    }

    @Override
    public final void clearImage() {
        // Clears only the drawable. presenter.thumbnailUri and the change subject are left as they
        // are.
        actionImage.setImageDrawable(null);
    }

    @Override
    public final void showTitle(String title) {
        courseTitle.setText(title);
    }

    // A program without a name yet shows its name field in the placeholder grey, as the other
    // fields of this screen do.
    @Override
    public final void showFilledState() {
        courseTitle.setTextColor(ContextCompat.getColor(this, R.color.deep_gray));
    }

    @Override
    public final void showEmptyState() {
        // Grey is also the colour the field setters below give to placeholder text.
        courseTitle.setTextColor(ContextCompat.getColor(this, R.color.gray));
    }

    @Override
    public final void setMentorConversationOn(boolean isMentorConversationOn) {
        allowCuratorChat.setChecked(isMentorConversationOn);
    }

    // Only a published program can be shared: the share entry follows the published state
    // (enableSave/disableSave show and hide it).
    @Override
    public final void setOnline(boolean isOnline) {
        if (isOnline) {
            enableSave();
        } else {
            disableSave();
        }
    }

    // Saved before publishing (SaveIntent.NEXT): on to the publish screen, as the publish control
    // does when nothing is unsaved.
    @Override
    public final void showCourseSaved(String courseId) {
        showLogoUrl(courseId);
    }

    @Override
    public final void showCourseSaved(String courseId, String originalCourseId) {
        // The share model wraps originalCourseId and one metadata entry, built from the company
        // part and course part of courseId with an empty string and false flags. Parcels.wrap
        // makes it a Parcelable for the extra.
        Intent intent = new Intent(this, ShareProgramActivity.class);
        intent.putExtra("share_model", Parcels.wrap(new ProgramShareModel(originalCourseId,
                true, false, Collections.singletonList(new ProgramShareMetadata(getCompanyId(courseId), getCourseId(courseId), "", false, false, false, false)))));
        startActivityWithAnimation(intent);
    }

    @Override
    public final void showCourse(ProgramViewModel model) {
        // Fills every field from the model and also pushes each value into the matching presenter
        // subject (title, the field setters, curator name, both switches), so the presenter starts
        // from what is shown.
        courseTitle.setText(model.title);
        presenter.plainText.onNext(model.title);
        setCourseDescription(model.description);
        setCourseTagline(model.tagline);
        // Locale.US keeps the counts in ASCII digits whatever the device locale is.
        courseSessions.setText(String.format(Locale.US, "%d", model.sessionCount));
        // The session plural is chosen by count only, while the minutes plural also passes the
        // count as its format argument.
        courseSessionsText.setText(getResources().getQuantityString(R.plurals.sessions, model.sessionCount));
        courseHoursText.setText(getResources().getQuantityString(R.plurals.minutes, model.minutes, model.minutes));
        courseHours.setText(String.format(Locale.US, "%d", model.minutes));
        courseActions.setText(String.format(Locale.US, "%d", model.actionCount));
        courseActionsText.setText(getString(R.string.actions_label));
        curatorName.setText(model.curatorName);
        presenter.fifthOptionalText.onNext(new ValueHolder<>(model.curatorName));
        setCuratorField(model.curatorField);
        setCuratorBiography(model.curatorBiography);
        loadCuratorPhoto(model.curatorPhotoUrl);
        loadActionImage(model.actionImageUrl, null, null, null);
        allowCuratorChat.setChecked(model.chatEnabled);
        presenter.secondSwitch.onNext(model.chatEnabled);
        presenter.firstSwitch.onNext(model.hideCuratorSignature);
        hideCuratorSignature.setChecked(model.hideCuratorSignature);
        // isAssessment is true for assessmentType 2 or 3. For example, readOnly false shows the
        // stats, resources, signature switch and both session entries and hides both SCORM rows.
        // readOnly true with type 2 shows only replaceScorm, and readOnly true with type 1 shows
        // only uploadScorm.
        boolean isAssessment = model.assessmentType == 3 || model.assessmentType == 2;
        statsViews.setVisibility(model.readOnly ? View.GONE : View.VISIBLE);
        createResources.setVisibility(model.readOnly ? View.GONE : View.VISIBLE);
        hideCuratorSignature.setVisibility(model.readOnly ? View.GONE : View.VISIBLE);
        editSessions.setVisibility(model.readOnly ? View.GONE : View.VISIBLE);
        editSessionsToolbar.setVisibility(model.readOnly ? View.GONE : View.VISIBLE);
        uploadScorm.setVisibility(model.readOnly && !isAssessment ? View.VISIBLE : View.GONE);
        replaceScorm.setVisibility(model.readOnly && isAssessment ? View.VISIBLE : View.GONE);
    }

    public final void setPublic(boolean isPublic) {
        // Sends analytics when a course id is known, then opens the session editor with
        // EXTRA_OPEN_SESSION_LIST set to the argument. Both callers in onClick pass false.
        if (presenter.courseId != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("groupId", getCompanyId(presenter.courseId));
            ContentUtils.putEncodedEntry(presenter.courseId, map, "programId", "onScreen", "Details");
            presenter.analyticsTracker.trackWithProperties("Button Edit Session Clicked", map);
        }
        Intent intent = new Intent(this, EditSessionActivity.class);
        intent.putExtra("EXTRA_OPEN_SESSION_LIST", isPublic);
        startActivityWithAnimation(intent);
    }

    public final void setPrivate(boolean isPrivate) {
        // true shows a titled progress dialog for the file import; false hides it through
        // hideLoading3.
        if (isPrivate) {
            showProgressDialogWithTitle(getString(R.string.program_create_import_file_loading));
        } else {
            hideLoading3();
        }
    }

    @Override
    public final void loadActionImage(String actionImageUrl, String string, String o, String s) {
        // The container and spinner are shown before the load starts. The extra three parameters
        // are ignored.
        layoutActionImage.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Both listener methods return false, so Glide still puts the drawable into actionImage
        // and reports failures as usual. They only hide the spinner, and success also relayouts
        // the image.
        Glide.with(this).load(actionImageUrl).centerCrop().listener(new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                getProgressBar(EditProgramActivity.this).setVisibility(View.GONE);
                getActionImage(EditProgramActivity.this).requestLayout();
                return false;
            }

            @Override
            public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                getProgressBarOnFailure(EditProgramActivity.this).setVisibility(View.GONE);
                return false;
            }
        }).into(actionImage);
    }

    // The header's view button previews the program.
    @Override
    public final void onActionClicked() {
        showProgramPreview();
    }

    public final void showProgramPreview() {
        // Unsaved edits first raise a save-or-discard dialog, whose two actions are
        // EditProgramClickTask instances. Otherwise the screen flips straight to the course.
        if (save.isEnabled()) {
            ThemedDialog.DialogBuilder dialogBuilder = DialogBuilder.createConfirm(this,
                    R.string.dialog_unsaved_changes_title, R.string.dialog_unsaved_changes_message,
                    R.string.global_save, R.string.camera_discard,
                    new EditProgramClickTask(this, 10),
                    new EditProgramClickTask(this, 11),
                    ThemedDialog.DialogStyle.EDIT_DIALOG);
            dialogBuilder.show();
        } else {
            presenter.view.flipToCourse(presenter.courseId);
        }
    }

    @Override
    public final void showTitleError(String companyAndCourseId) {
        // Sends the combined id under "companyIdcourseId", the same key onCreate reads.
        Intent intent = new Intent(this, ManageProgramSettingsActivity.class);
        intent.putExtra("companyIdcourseId", companyAndCourseId);
        startActivityForResultWithAnimation(intent, CHECK_TITLE_CODE);
    }

    @Override
    public final void showCourseData(int code, EditViewModel model) {
        // Parceler wraps the model. The result returns under the given code to onActivityResult,
        // which routes the "edit_text" extra by that code.
        Intent intent = new Intent(this, EditTextActivity.class);
        intent.putExtra("edit_model", Parcels.wrap(model));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResultWithAnimation(intent, code);
    }

    public final void showCourseLink(String name) {
            flipToCourse(name);
    }

    public final void setDraft(boolean draft) {
        // Stores Boolean objects as tags; the session-editing clicks compare the tags against
        // false.
        editSessions.setTag(draft);
        editSessionsToolbar.setTag(draft);
    }

    @Override
    public final void setVisibilityFlags(boolean published, boolean draft) {
        // The publish entry is hidden only when both flags are false.
        publishProgram.setVisibility(published || draft ? View.VISIBLE : View.GONE);
        // The same flag gates "Edit sessions" (setDraft): only Boolean false opens the session editor.
        setDraft(draft);
    }

    @Override
    public final void onUpdated() {
        // After removal there is nothing left to edit, so the screen reports it, returns to
        // DrawerActivity (clearing anything above it) and finishes.
        Toast.makeText(getApplicationContext(), R.string.course_successfully_removed, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onImagePicked(Uri imageUri) {
        ActionPresenter.ChangeType changeType = ActionPresenter.ChangeType.ADDED;
        if (isProgramImagePick) {
            presenter.thumbnailUri = imageUri;
            if (imageUri == presenter.originalThumbnailUri) {
                changeType = ActionPresenter.ChangeType.NO_CHANGE;
            } else if (imageUri == null) {
                changeType = ActionPresenter.ChangeType.REMOVED;
            }
            presenter.thumbnailChangedSubject.onNext(changeType != ActionPresenter.ChangeType.NO_CHANGE);
        } else {
            presenter.logoUri = imageUri;
            if (imageUri == presenter.originalLogoUri) {
                changeType = ActionPresenter.ChangeType.NO_CHANGE;
            } else if (imageUri == null) {
                changeType = ActionPresenter.ChangeType.REMOVED;
            }
            presenter.logoChangedSubject.onNext(changeType != ActionPresenter.ChangeType.NO_CHANGE);
        }
    }

    @Override
    public final void onImageFileCreated(File imageFile) {
        // The second argument is true when the current user's features include the AI image label.
        // The third is true when the targeted slot already holds a Uri, so the sheet can offer
        // removal.
        presenter.view.uploadImage(imageFile,
                presenter.courseRepository.getCurrentUser()
                        .getFeatures().contains(Feature2.GENERATEIMAGEAI.label),
                isProgramImagePick ? presenter.thumbnailUri != null : presenter.logoUri != null);
    }

    @Override
    public final void uploadImage(File file, boolean hasAi, boolean removeImage) {
        // Devices without a camera skip the options sheet and go straight to the system picker for
        // image types. With a camera, the sheet's choice comes back through
        // onCameraOptionSelected.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            CameraOptionsDialogFragment fragment = CameraOptionsDialogFragment.newInstance(
                    MediaLauncher.buildMediaOptions(true, false, true, hasAi, removeImage), file);
            fragment.show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
        } else {
            MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
        }
    }

    @Override
    public final void onCameraOptionSelected(ActionEvent event) {
        // Selects by the ordinal of ActionEvent, so reordering its constants changes which branch
        // runs. Unlisted ordinals do nothing.
        switch (event.ordinal()) {
            case 5:
                MediaLauncher.launchUnsplashPicker(this);
                break;
            case 6:
                MediaLauncher.launchAiImagePicker(this);
                break;
            case 4:
                MediaLauncher.launchPexelsPicker(this);
                break;
            case 2:
                MediaLauncher.launchMimePicker(this, ActionErrorCode.IMAGE_MIME_TYPES);
                break;
            case 8:
                // Clears the targeted slot and emits true only when an original existed. For
                // example, originalThumbnailUri null gives NO_CHANGE and false, while a stored
                // original gives REMOVED and true. The curator photo falls back to its placeholder
                // text through loadCuratorPhoto(null).
                if (isProgramImagePick) {
                    presenter.thumbnailUri = null;
                    presenter.thumbnailChangedSubject.onNext((presenter.originalThumbnailUri == null
                            ? ActionPresenter.ChangeType.NO_CHANGE : ActionPresenter.ChangeType.REMOVED)
                            != ActionPresenter.ChangeType.NO_CHANGE);
                    actionImage.setImageDrawable(null);
                } else {
                    presenter.logoUri = null;
                    presenter.logoChangedSubject.onNext((presenter.originalLogoUri == null
                            ? ActionPresenter.ChangeType.NO_CHANGE : ActionPresenter.ChangeType.REMOVED)
                            != ActionPresenter.ChangeType.NO_CHANGE);
                    loadCuratorPhoto(null);
                }
                break;
        }
    }

    @Override
    public final void close() {
        // Unsaved edits raise the same save-or-discard dialog as the preview, with its own
        // actions. Otherwise the screen flips back to the course list.
        if (save.isEnabled()) {
            ThemedDialog.DialogBuilder dialogBuilder = DialogBuilder.createConfirm(this,
                    R.string.dialog_unsaved_changes_title, R.string.dialog_unsaved_changes_message,
                    R.string.global_save, R.string.camera_discard,
                    new EditProgramClickTask(this, 0),
                    new EditProgramClickTask(this, 1),
                    ThemedDialog.DialogStyle.EDIT_DIALOG);
            dialogBuilder.show();
        } else {
            presenter.view.showCourseList();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything is pulled by hand from the application's AppComponent, so the application
        // context must be the Mivetor application.
        AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
        BaseActivityInjector.inject(this, component.activityDependencies());
        BaseEditActivity_MembersInjector.injectPermissionManager(this, component.permissionManager());
        CourseStore courseStore = component.courseStore();
        AccountSwitcher accountRepository = component.accountRepository();
        SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
        ContentRepository contentRepository = AppComponent.contentRepository();
        CourseRepository courseApi = component.courseApiProvider.get();
        UploadManager uploadManager = component.uploadManagerProvider.get();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        AppModule appModule = component.appModule;
        CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
        Scheduler scheduler = appModule.scheduler();
        // A null scheduler fails here with an exception, before any presenter exists.
        Preconditions.checkNotNull(scheduler);
        presenter = new EditCoursePresenter(courseStore, accountRepository, sessionStateManager, contentRepository,
                courseApi, uploadManager, analyticsTracker, disposables, scheduler);
        showcaseHelper = component.tourHelperProvider.get();
        Intent intent = getIntent();
        // The id is a combined value; getCompanyId and getCourseId split it wherever ids are sent
        // to analytics or other screens.
        String courseId = intent.getStringExtra("companyIdcourseId");
        String originalCourseId = intent.getStringExtra("organizationId");
        // The view is attached and both ids are set before loadCourse, so any view callback raised
        // by loading finds a view and the ids the other methods read.
        presenter.attachView(this);
        presenter.courseId = courseId;
        presenter.organizationId = originalCourseId;
        presenter.loadCourse(courseId);
        // The base class wires its own controls first; the calls below register this activity for
        // the controls handled in onClick.
        super.setClickListeners();
        viewAction.setOnClickListener(this);
        close.setOnClickListener(this);
        courseDescription.setOnClickListener(this);
        courseTitle.setOnClickListener(this);
        courseTagline.setOnClickListener(this);
        save.setOnClickListener(this);
        curatorName.setOnClickListener(this);
        curatorField.setOnClickListener(this);
        curatorBiography.setOnClickListener(this);
        curatorPhotoRL.setOnClickListener(this);
        editManageProgram.setOnClickListener(this);
        editSessions.setOnClickListener(this);
        shareProgram.setOnClickListener(this);
        editSessionsToolbar.setOnClickListener(this);
        createResources.setOnClickListener(this);
        uploadScorm.setOnClickListener(this);
        replaceScorm.setOnClickListener(this);
        publishProgram.setOnClickListener(this);
        int gray = ContextCompat.getColor(this, R.color.deep_gray);
        // Both header icons are tinted deep grey.
        close.setColorFilter(gray);
        viewAction.setColorFilter(gray);

        // Starts an onboarding tour on the view icon as the last step, once every view has been
        // bound and wired.
        showcaseHelper.createTour(this, Collections.singletonList(new OnboardingTourHelper.TourTarget(viewAction, OnboardingTourHelper.TourStage.EDIT_PROGRAM_EYE, 0)), false, null).start();
    }

    /**
     * Static accessors used by the anonymous Glide listener in loadActionImage; both progress-bar
     * accessors return the same view.
     */
    public static RelativeLayout getProgressBar(EditProgramActivity activity) {
        return activity.progressBar;
    }

    public static RelativeLayout getProgressBarOnFailure(EditProgramActivity activity) {
        return activity.progressBar;
    }

    public static ImageView getActionImage(EditProgramActivity activity) {
        return activity.actionImage;
    }

    public final void setCourseDescription(String desc) {
        // Empty-looking HTML, such as markup that trims to no text, shows the grey placeholder.
        // The subject still receives the raw value, so the presenter never sees placeholder text.
        Spanned htmlTrimmed = HtmlTextUtils.parseHtmlTrimmed(desc);
        courseDescription.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(htmlTrimmed) ? R.color.gray : R.color.deep_gray));
        courseDescription.setHtml(TextUtils.isEmpty(htmlTrimmed) ? getString(R.string.course_tooltip_write_description) : desc);
        presenter.descriptionSubject.onNext(new ValueHolder<>(desc));
    }

    public final void setCuratorField(String title) {
        // Plain text here, not HTML. Empty input is sent to the presenter as null, so "" and null
        // look the same to it.
        curatorField.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(title) ? R.color.gray : R.color.deep_gray));
        curatorField.setText(TextUtils.isEmpty(title) ? getString(R.string.course_tooltip_write_curator_title) : title);
        presenter.fourthOptionalText.onNext(new ValueHolder<>(TextUtils.isEmpty(title) ? null : title));
    }

    public final void setCuratorBiography(String bio) {
        Spanned htmlTrimmed = HtmlTextUtils.parseHtmlTrimmed(bio);
        curatorBiography.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(htmlTrimmed) ? R.color.gray : R.color.deep_gray));
        // Works like the description: the placeholder applies when the trimmed HTML is empty, and
        // the raw bio goes to thirdOptionalText.
        curatorBiography.setHtml(TextUtils.isEmpty(htmlTrimmed) ? getString(R.string.course_tooltip_write_curator_bio) : bio);
        presenter.thirdOptionalText.onNext(new ValueHolder<>(bio));
    }

    public final void setCourseTagline(String tagLine) {
        Spanned htmlTrimmed = HtmlTextUtils.parseHtmlTrimmed(tagLine);
        courseTagline.setTextColor(ContextCompat.getColor(this, TextUtils.isEmpty(htmlTrimmed) ? R.color.gray : R.color.deep_gray));
        // Same pattern as the description, with the tagline placeholder and taglineSubject.
        courseTagline.setHtml(TextUtils.isEmpty(htmlTrimmed) ? getString(R.string.course_tooltip_write_tagline) : tagLine);
        presenter.taglineSubject.onNext(new ValueHolder<>(tagLine));
    }

    public final void loadCuratorPhoto(String photoUrl) {
        // A null or empty URL hides the image and shows emptyUserImageText instead.
        if (!TextUtils.isEmpty(photoUrl)) {
            emptyUserImageText.setVisibility(View.GONE);
            curatorPhoto.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(photoUrl)
                    .into(curatorPhoto);
        } else {
            curatorPhoto.setVisibility(View.GONE);
            emptyUserImageText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Cancelled or failed results, including those for codes the
        // base class would handle, never reach super.onActivityResult.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 116:
                        // The 116 branch records the picked Uri first (change flags), then
                        // displays it in the slot chosen by isProgramImagePick.
                        onImagePicked(data.getData());
                    if (isProgramImagePick) {
                        loadActionImage(data.getDataString(), null, null, null);
                    } else {
                        loadCuratorPhoto(data.getDataString());
                    }
                    return;
                case COURSE_DESCRIPTION_CODE:
                    setCourseDescription(data.getStringExtra("edit_text"));
                    return;
                case COURSE_TAGLINE_CODE:
                    setCourseTagline(data.getStringExtra("edit_text"));
                    return;
                case CURATOR_BIOGRAPHY_CODE:
                    setCuratorBiography(data.getStringExtra("edit_text"));
                    return;
                case CHECK_TITLE_CODE:
                    // A confirmed result from the settings screen leaves this program: back to
                    // DrawerActivity, clearing the stack above it, and finish.
                    Intent intent = new Intent(this, DrawerActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    return;
                case SELECT_FILE_CODE:
                    Uri zipUri = data.getData();
                    presenter.scormUri = zipUri;
                    // Uses the same reference comparison as onImagePicked. For example, a newly
                    // picked zip gives ADDED and the subject emits true.
                    ActionPresenter.ChangeType zipChange = zipUri == presenter.originalScormUri
                            ? ActionPresenter.ChangeType.NO_CHANGE
                            : zipUri == null ? ActionPresenter.ChangeType.REMOVED : ActionPresenter.ChangeType.ADDED;
                    presenter.zipChangedSubject.onNext(zipChange != ActionPresenter.ChangeType.NO_CHANGE);
                    hideProgress3();
                    return;
                case PUBLISH_PROGRAM_CODE:
                    // A confirmation is shown only when the publish screen set
                    // "program_published".
                    if (data.hasExtra("program_published")) {
                        showDialog2(null, getString(R.string.publish_program_sent), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
                    }
                    return;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // Code 3 is treated as the storage request made for the zip upload. On a grant the
                // picker opens at once; otherwise the denial dialog is shown.
                if (permissionManager.onStoragePermissionResult(grantResults)) {
                    pickZipFile();
                } else {
                    permissionManager.showPermissionsDeniedDialog(this, permissions, grantResults);
                }
                break;
        }
    }

    /**
     * helps to destroy the view
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into a destroyed
        // screen.
        presenter.detachView();
    }
}
