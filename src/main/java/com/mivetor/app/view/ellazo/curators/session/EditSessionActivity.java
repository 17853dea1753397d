/*
 * Runs the editor for one session of a program: its title, description text, cover image or video,
 * the list of actions in it and a right-hand drawer listing the program's sessions. Most work goes
 * through the SessionPresenter: each user action builds an RxJava chain from the presenter's
 * repositories, runs it on the presenter's scheduler, adds it to the presenter's shared
 * disposables and sends results to a presenter consumer and failures to its errorHandler. The
 * presenter answers through the SessionView methods implemented here. The save button's enabled
 * state doubles as the "unsaved changes" flag that gates leaving, previewing and publishing. Child
 * editors are started for a result and their request codes are handled in onActivityResult.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import app.animation.FlipAnimationHelper;
import events.ActionEvent;
import events.ActionEventListener;
import app.course.Feature2;
import app.course.ContentUtils;
import course.CourseCallable;
import course.CourseRepository;
import course.CourseZipper;
import app.curators.dialogs.AiTextActionsListener;
import app.curators.dialogs.ClickDispatcher;
import app.curators.dialogs.GeneratedContentListener;
import app.curators.dialogs.SaveListener;
import app.curators.dialogs.SelectionListener;
import data.CompanyCallable;
import data.RealmCallable;
import app.config.RealmQueryHelper;
import storage.SchedulerTransformer;
import data.UserRepository;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.DisposablesFactory;
import app.view.dialog.ThemedDialog;
import edit.SaveFunction;
import app.actions.ActionOption;
import app.actions.ChapterCreateOption;
import app.actions.ChapterOption;
import app.actions.SwipeActionCallback;
import functions.ChapterMapper;
import functions.SaveResultMapper;
import app.menu.CertificateItem;
import app.menu.LabelledEntry;
import app.menu.MenuSection;
import app.feed.UserIdentifier;
import app.curator.ContentActionTracker;
import app.curator.SessionEventTracker;
import app.curator.ContentSaveFunction;
import app.curator.SessionRequestMapper;
import app.curator.PresenterCallback;
import app.curator.SessionPresenter;
import app.curator.ViewRefresher;
import app.reactive.ValueHolder;
import repository.ProgramCallable;
import repository.ProgramRepository;
import rx.FieldMapper;
import app.dispatch.ObservableUtils;
import app.presenter.BaseEditPresenter;
import tasks.ActionDeleteTask;
import app.text.HtmlTextUtils;
import app.di2.UploadManager;
import app.util.DialogBuilder;
import app.util.FileUtils;
import app.util.MediaLauncher;
import app.util.OnboardingTourHelper;
import app.util.PermissionManager;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.utils.glide.AuthenticatedGlideUrl;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.mivetor.Mivetor;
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
import com.mivetor.app.view.ellazo.curators.actions.EditTextActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditUploadActionActivity;
import com.mivetor.app.view.ellazo.curators.actions.EditWatchActionActivity;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;
import com.mivetor.app.view.ellazo.curators.dialogs.ActionOptionsDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ChapterOptionDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateActionTypeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateChapterDialogFragment;
import com.mivetor.app.view.ellazo.curators.program.ManageProgramSettingsActivity;
import com.mivetor.app.view.ellazo.curators.publish.ManagePublishProgramActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.main.ProgramShareMetadata;
import com.mivetor.app.view.main.ProgramShareModel;
import com.mivetor.app.view.main.ShareProgramActivity;
import com.mivetor.app.view.views.other.DispatchingCallback;
import com.google.android.material.navigation.NavigationView;

import io.realm.internal.RealmObjectProxy;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the listener for the option, creation, camera and selection
 * dialogs it opens, so dialog callbacks land back here and are mostly turned into presenter
 * chains.
 */
public class EditSessionActivity extends BaseEditActivity implements SessionPresenter.SessionView, SessionSettingsCallback, View.OnClickListener, CreateActionTypeDialogFragment.OnActionSelectedListener, EditChapterListener, GeneratedContentListener, SaveListener, SelectionListener, NestedScrollView.OnScrollChangeListener, ActionEventListener {

  /**
   * Field injection is declared, but onCreate assigns a presenter it builds itself after the
   * injector runs, so that instance is the one attached and used by every method below.
   */
  @Inject
  SessionPresenter presenter;
  /**
   * Replaced in onCreate with an instance from the app component's tour helper provider before the
   * edit-session tour is started.
   */
  @Inject OnboardingTourHelper sessionNavigator;

  /**
   * Holds the right-hand session drawer; onBackPressed and closeDrawer check whether it is open
   * before doing anything else.
   */
  @BindView(R.id.mainLayout) DrawerLayout drawerLayout;
  @BindView(R.id.navigation_view_right) NavigationView drawerRight;
  @BindView(R.id.menuIcon) ImageView menuIcon;
  @BindView(R.id.uploadedFileText) HtmlTextView uploadedFileText;
  @BindView(R.id.photoNoteText) HtmlTextView photoNoteText;
  @BindView(R.id.greetingsText) HtmlTextView greetingsText;
  /**
   * Its enabled flag is driven by setEditable and read as "there are unsaved edits" by the
   * publish, progress title, view-chapter and back handlers.
   */
  @BindView(R.id.save) ImageView save;
  /**
   * Its tag is set by setSaveEnabled: a non-null tag makes a tap show the upsell dialog instead of
   * the share screen.
   */
  @BindView(R.id.shareProgram) TextView shareProgram;
  @BindView(R.id.editSessionSettings) TextView editSessionSettings;
  @BindView(R.id.scrollView) NestedScrollView scrollView;
  /**
   * Every text change is pushed to the presenter through sessionTitleChanged.
   */
  @BindView(R.id.initialSessionTitle) EditText title;
  @BindView(R.id.initialSessionPhoto) ImageView sessionImage;
  @BindView(R.id.playVideo) ImageView playVideo;
  @BindView(R.id.progressBarForImage)
  RelativeLayout progressBar;
  @BindView(R.id.initialSessionNumber) TextView sessionNumber;
  @BindView(R.id.initialSessionPhotoLayout) RelativeLayout sessionImageLayout;
  @BindView(R.id.initialSessionItemRecyclerView) RecyclerView recyclerView;
  @BindView(R.id.newActionParent) LinearLayout newActionParent;
  /**
   * Shows either the session description or a placeholder string; the click handler compares
   * against that placeholder to tell the two apart.
   */
  @BindView(R.id.initialSessionText) HtmlTextView initialSessionText;
  @BindView(R.id.editSessions) LinearLayout editSessions;
  @BindView(R.id.newAction) TextView newAction;
  @BindView(R.id.chapterRecyclerView) RecyclerView chapterRecyclerView;
  @BindView(R.id.newSession)
  TextView newSession;

  @BindView(R.id.editProgramSettings) ImageView editProgramSettings;

  @BindView(R.id.viewChapter) ImageView viewChapter;

  @BindView(R.id.publishProgram) LinearLayout publishProgram;

  @BindView(R.id.progressDrawerTitle) TextView progressDrawerTitle;

  /**
   * Holds the rows of the current session; its size sets the order of a newly created action and
   * selectItem searches it by content.
   */
  public final SessionAdapter sessionAdapter = new SessionAdapter(this);
  /**
   * Holds the sessions shown in the drawer; its size sets the number and order of a newly created
   * session.
   */
  public final EditChapterAdapter chapterAdapter = new EditChapterAdapter(this);

  /**
   * Set with pendingChapterId when selectChapter is asked for an item that is not in
   * sessionAdapter yet; setChapters checks both and opens the item once it arrives.
   */
  public boolean hasPendingChapter = false;

  /**
   * The reference waiting to be opened; cleared together with hasPendingChapter once the editor is
   * launched.
   */
  public String pendingChapterId = null;

  public static final int initialIndex = 0;

  /**
   * Deletes through the presenter's action repository and subscribes on the presenter's scheduler;
   * the result reaches actionDeletedConsumer, and the subscription is kept in the presenter's
   * disposables so it is disposed with the presenter.
   */
  public static void deleteAction(EditSessionActivity activity, String actionId, String chapterId, String courseId) {
    SessionPresenter presenter = activity.presenter;
    io.reactivex.Observable<Object> observable = presenter.programRepository.actionRepository.deleteAction(actionId, chapterId, courseId);
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .subscribe(presenter.actionDeletedConsumer, presenter.errorHandler));
  }

  /**
   * Opens the session drawer on the given activity, the same as the edit-sessions control does.
   */
  public static void openSessionList(EditSessionActivity activity) {
    activity.drawerLayout.openDrawer(activity.drawerRight);
  }

  /**
   * Order matters here: dependencies are injected and the presenter built first, then the
   * adapters, touch helpers and click listeners are attached, the presenter is attached and bound,
   * and only then is the launch intent read, so a deeplink reaches a presenter that already has
   * its view.
   */
  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Dependency wiring and presenter construction
    AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
    // Injects the base activity's dependencies from the application's component; the application
    // context must be the Mivetor application for this cast.
    BaseActivityInjector.inject(this, component.activityDependency());
    BaseEditActivity_MembersInjector.injectPermissionManager(this, component.permissionManager());
    sessionNavigator = component.tourHelperProvider.get();
    AppModule appModule = component.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = DisposablesFactory.provide(appModule);
    io.reactivex.Scheduler scheduler = appModule.provideScheduler();
    // Fails fast if the module returns no scheduler, before it is handed to the presenter.
    dagger.internal.Preconditions.checkNotNull(scheduler);
    presenter = new SessionPresenter(component.chapterRepository(), component.accountSwitcher(), component.upsellModeInteractor(),
        component.uploadManagerProvider.get(), AppComponent.contentRepository(), component.analyticsTracker(),
        component.sessionStateManagerProvider.get(), disposables, scheduler);

    // Both lists get swipe handling; each SwipeActionCallback wraps its own adapter so a swipe
    // acts on the list it happened in.
    SwipeActionCallback callback = new SwipeActionCallback(sessionAdapter);
    SwipeActionCallback chapterCallback = new SwipeActionCallback(chapterAdapter);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
    ItemTouchHelper chapterItemTouchHelper = new ItemTouchHelper(chapterCallback);

    itemTouchHelper.attachToRecyclerView(recyclerView);
    chapterItemTouchHelper.attachToRecyclerView(chapterRecyclerView);

    recyclerView.setAdapter(sessionAdapter);
    chapterRecyclerView.setAdapter(chapterAdapter);

    newActionParent.setOnClickListener(this);
    close.setOnClickListener(this);
    sessionImageLayout.setOnClickListener(this);
    editSessionSettings.setOnClickListener(this);
    shareProgram.setOnClickListener(this);
    save.setOnClickListener(this);
    initialSessionText.setOnClickListener(this);
    newSession.setOnClickListener(this);
    editProgramSettings.setOnClickListener(this);
    progressDrawerTitle.setOnClickListener(this);
    editSessions.setOnClickListener(this);
    viewChapter.setOnClickListener(this);
    publishProgram.setOnClickListener(this);

    drawerLayout.addDrawerListener(new SessionDrawerListener(this));

    scrollView.setOnScrollChangeListener(this);
    // Uses the field initialised at construction, so it already exists when onCreate runs.
    menuIcon.setOnClickListener(menuClickListener);

    // Starts a single-target tour anchored on the close control for the edit-session home stage.
    sessionNavigator.createTour(this, Collections.singletonList(new OnboardingTourHelper.TourTarget(close, OnboardingTourHelper.TourStage.EDIT_SESSION_HOME, 0)), false, null)
        .start();

    // attach gives the presenter this view before bindEvents, so events raised while binding can
    // call back into it.
    presenter.attach(this);
    presenter.bindEvents();

    handleLaunchIntent(getIntent());
  }

  @Override public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleLaunchIntent(intent);
  }

  /**
   * A deeplink extra takes precedence: when both it and the open-session-list flag are present,
   * only the deeplink is handled. Called from onCreate and onNewIntent, so a reused activity also
   * reacts to a new intent.
   */
  public final void handleLaunchIntent(Intent intent) {
    if (intent.hasExtra("deeplink")) {
      // The extra is a Parceler-wrapped DeeplinkData, unwrapped before the presenter sees it.
      presenter.handleDeeplink((DeeplinkData) org.parceler.Parcels.unwrap(intent.getParcelableExtra("deeplink")));
    } else if (intent.getBooleanExtra("EXTRA_OPEN_SESSION_LIST", false)) {
      drawerLayout.openDrawer(drawerRight);
    }
  }

  @Override public final int getLayoutResId() {
    return R.layout.activity_edit_session;
  }

  @OnTextChanged(value = R.id.initialSessionTitle, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void sessionTitleChanged(CharSequence groupTitle) {
    // Sends each edit of the title field to the presenter's subject as a string, so the presenter
    // always has the latest text.
    presenter.groupIdSubject.onNext(String.valueOf(groupTitle));
  }

  @Override
  public void onClick(View view) {
    // Dispatches every registered control by view id; ids not listed are ignored.
    switch (view.getId()) {
      case R.id.editSessionSettings:
        startActivityWithAnimation(new Intent(this, EditSessionSettingsActivity.class));
        break;
      case R.id.close:
        onBackPressed();
        break;
      case R.id.newActionParent: {
        ProgramRepository programRepository = presenter.programRepository;
        // Builds seven deferred or user-derived sources and zips them, so one combined value is
        // emitted only after each source has produced one; it then goes to PresenterCallback 21.
        io.reactivex.Observable programData = io.reactivex.Observable.defer(new ProgramCallable(programRepository, 6));
        UserRepository userRepository = programRepository.userRepository;
        io.reactivex.Observable userData = userRepository.observeUser().map(new FieldMapper(14));
        io.reactivex.Observable programExtras = io.reactivex.Observable.defer(new ProgramCallable(programRepository, 5));
        io.reactivex.Flowable companyData = io.reactivex.Flowable.defer(new CompanyCallable(userRepository, 1));
        io.reactivex.Observable combined = io.reactivex.Observable.zip(programData, userData, programExtras, io.reactivex.Observable.fromPublisher(companyData),
            io.reactivex.Observable.defer(new ProgramCallable(programRepository, 4)), userRepository.observeUser().map(new FieldMapper(13)),
            userRepository.observeUser().map(new FieldMapper(15)), new CourseZipper(6));
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, combined)
            .subscribe(new PresenterCallback(presenter, 21), presenter.errorHandler));
        break;
      }
      case R.id.initialSessionPhotoLayout:
        // The image file is prepared only when camera permission is already held; otherwise the
        // tap does nothing here.
        if (PermissionManager.hasCameraPermissions(this)) {
          prepareImageFile();
        }

        break;
      case R.id.publishProgram:
        // Analytics are sent only when the program id is known; the publish flow below runs either
        // way.
        if (presenter.groupId != null) {
          HashMap<String, Object> properties = new HashMap<>();
          properties.put("groupId", StringUtils.getCompanyId(presenter.groupId));
          ContentUtils.putEncodedEntry(presenter.groupId, properties, "programId", "button", "publish_course");
          properties.put("onScreen", "edit_course");
          presenter.analyticsTracker.trackWithProperties("Button Clicked", properties);
        }
        // With unsaved edits a dialog offers to save first; its positive button runs task 8 and
        // cancel does nothing. Without edits the publish screen opens at once.
        if (save.isEnabled()) {
          DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title,
              R.string.edit_program_unsaved_changes_publish, R.string.global_save, R.string.cancel,
              new EditSessionClickTask(this, 8), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        } else {
          presenter.view.openPublish(presenter.groupId);
        }
        break;
      case R.id.progressDrawerTitle:
        // Same unsaved-changes rule as the back button: save runs task 6, discard runs task 7, and
        // with nothing unsaved the editor simply closes.
        if (save.isEnabled()) {
          DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title,
              R.string.dialog_unsaved_changes_message, R.string.global_save, R.string.camera_discard,
              new EditSessionClickTask(this, 6), new EditSessionClickTask(this, 7),
              ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        } else {
          close();
        }
        break;
      case R.id.shareProgram:
        // The tag set by setSaveEnabled chooses between the upsell dialog and the share screen;
        // showing the upsell also pushes TRUE into the session state manager's upsell subject.
        if (shareProgram.getTag() != null) {
          DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image, R.string.upsell_modal_generic_title,
              getString(R.string.upsell_edit_modal_message, getString(R.string.app_name)),
              getString(R.string.upsell_edit_modal_description, getString(R.string.app_name), getString(R.string.app_name)),
              getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
              R.string.upsell_share_modal_negative_button,
              new EditSessionClickTask(this, 4), new EditSessionClickTask(this, 5)).show();
          presenter.sessionStateManager.upsellSubject.onNext(Boolean.TRUE);
        } else {
          // Passes the program id as the first argument and the program name as the second;
          // showMessage splits the first into company and course ids.
          presenter.view.showMessage(presenter.groupId, presenter.programName);
        }
        break;
      case R.id.initialSessionText: {
        String html = initialSessionText.getHtml();
        // The placeholder is shown when there is no description, so it is turned back into an
        // empty string before the text editor opens.
        String description = getString(R.string.chapter_placeholder_type_description).equals(html) ? "" : html;
        CourseRepository courseRepository = presenter.courseRepository;
        // combineLatest emits again whenever the course, the mapped course value or the chapter
        // changes, each time feeding PresenterCallback 17 with the description.
        io.reactivex.Observable observable = io.reactivex.Observable.combineLatest(courseRepository.observeCourse(),
            io.reactivex.Observable.fromCallable(new CourseCallable(courseRepository, 2)).map(new PresenterCallback(presenter, 0)),
            courseRepository.observeChapter(), new UserIdentifier(description, 3, ""));
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
            .subscribe(new PresenterCallback(presenter, 17), presenter.errorHandler));
        break;
      }
      case R.id.newSession: {
        UserRepository userRepository = presenter.programRepository.userRepository;
        io.reactivex.Flowable companyData = io.reactivex.Flowable.defer(new CompanyCallable(userRepository, 3));
        // Company data is mapped and handed to newSessionConsumer; the session itself is not
        // created in this handler.
        io.reactivex.Observable observable = io.reactivex.Observable.fromPublisher(companyData).map(new ChapterMapper(28));
        presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
            .subscribe(presenter.newSessionConsumer, presenter.errorHandler));
        break;
      }
      case R.id.save:
        // A plain save with no follow-up navigation.
        saveSession(BaseEditPresenter.SaveIntent.NONE);
        break;
      case R.id.editSessions:
        drawerLayout.openDrawer(drawerRight);
        break;
      case R.id.editProgramSettings:
        // As with publish, analytics need a program id but the settings screen opens regardless.
        if (presenter.groupId != null) {
          HashMap<String, Object> properties = new HashMap<>();
          properties.put("groupId", StringUtils.getCompanyId(presenter.groupId));
          ContentUtils.putEncodedEntry(presenter.groupId, properties, "programId", "onScreen", "Session");
          presenter.analyticsTracker.trackWithProperties("Button Edit Program Details Clicked", properties);
        }
        presenter.view.openProgramSettings(presenter.groupId);
        break;
      case R.id.viewChapter:
        // With unsaved edits, save runs task 2 and discard task 3; otherwise the presenter loads
        // the deeplink for viewing the chapter.
        if (save.isEnabled()) {
          DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title,
              R.string.dialog_unsaved_changes_message, R.string.global_save, R.string.camera_discard,
              new EditSessionClickTask(this, 2), new EditSessionClickTask(this, 3),
              ThemedDialog.DialogStyle.EDIT_DIALOG).show();
        } else {
          presenter.loadDeeplink();
        }
        break;
    }
  }

  /**
   * Back first closes an open drawer, then asks about unsaved edits, and only closes the editor
   * when neither applies.
   */
  @Override public final void onBackPressed() {
    if (drawerLayout.isDrawerOpen(drawerRight)) {
      drawerLayout.closeDrawer(drawerRight, true);
    } else if (save.isEnabled()) {
      DialogBuilder.createDialogWithButtons(this, R.string.dialog_unsaved_changes_title,
          R.string.dialog_unsaved_changes_message, R.string.global_save, R.string.camera_discard,
          new EditSessionClickTask(this, 0), new EditSessionClickTask(this, 1),
          ThemedDialog.DialogStyle.EDIT_DIALOG).show();
    } else {
      close();
    }
  }

  /**
   * After the base handling, the throwable's message is shown again in an edit-styled dialog with
   * a generic error title.
   */
  @Override public final void showException(Throwable throwable, ThemedDialog.DialogStyle dialogStyle) {
    super.showException(throwable, dialogStyle);
    showDialogWithAction(getString(R.string.error_title_generic), throwable.getMessage(), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
  }

  @Override public final void setEditable(boolean isEditable) {
    // The save button's enabled state is the flag the navigation handlers read as "has unsaved
    // changes".
    save.setEnabled(isEditable);
  }

  @Override public final void setPublishVisible(boolean isVisible, boolean publishable) {
    // The publish control is hidden only when both flags are false; for example (false, true) and
    // (true, false) both keep it visible.
    publishProgram.setVisibility(!isVisible && !publishable ? View.GONE : View.VISIBLE);
  }

  // The upsell's "preview" button: the same learner view the view-session control opens.
  @Override public final void openPreview(String courseKey, String chapterId) {
    openDeeplink(new DeeplinkData(1, courseKey, StringUtils.getGroupId(courseKey), StringUtils.getProgramId(courseKey), chapterId, null));
  }

  @Override public final void openPublish(String groupId) {
    // Started with request code 777; onActivityResult shows the "sent" notice when the result
    // carries program_published.
    Intent publishProgram = new Intent(this, ManagePublishProgramActivity.class);
    publishProgram.putExtra("companyIdcourseId", groupId);
    startActivityForResultWithAnimation(publishProgram, 777);
  }

  @Override public final void openDeeplink(DeeplinkData deeplinkData) {
    // The flip animation runs first; the dispatching callback receives the deeplink data and acts
    // on it once the flip is done.
    FlipAnimationHelper.flipToBack(mainLayout, getWindowManager(), new DispatchingCallback(this, 20, deeplinkData));
  }

  @Override public final void closeDrawer() {
    if (drawerLayout.isDrawerOpen(drawerRight)) {
      drawerLayout.closeDrawer(drawerRight, true);
    }
    // The keyboard is hidden whether or not the drawer was open.
    hideKeyboard2();
  }

  @Override public final void openProgramSettings(String groupId) {
    // Started with request code 456; a successful result returns to the drawer home and finishes
    // this editor.
    Intent settingsIntent = new Intent(this, ManageProgramSettingsActivity.class);
    settingsIntent.putExtra("companyIdcourseId", groupId);
    startActivityForResultWithAnimation(settingsIntent, 456);
  }

  @Override public final void showSessionDetails(String numberText, String description, String sessionId, String groupId) {
    // Only a confirm handler is passed, so cancelling just dismisses; confirming runs load task 1
    // with the session and program ids.
    DialogBuilder.createTextDialogWithoutCancel(this, null,
        getString(R.string.chapter_confirm_remove_text, numberText, description),
        getString(R.string.delete),
        getString(R.string.cancel),
        new EditSessionLoadTask(this, sessionId, groupId, 1), ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
  }

  /**
   * The option names travel as a string list under OPTIONS_LIST; the dialog reads order, name and
   * the three ids from the same bundle.
   */
  @Override public final void showChapterOptions(String order, String name, String sessionId, String groupId, String companyId, ArrayList<String> menuItems) {
    ChapterOptionDialogFragment fragment = new ChapterOptionDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("OPTIONS_LIST", menuItems);
    bundle.putString("CHAPTER_ORDER", order);
    bundle.putString("CHAPTER_NAME", name);
    bundle.putString("CHAPTER_ID", sessionId);
    bundle.putString("COURSE_ID", groupId);
    bundle.putString("COMPANY_ID", companyId);
    fragment.setArguments(bundle);
    fragment.show(getSupportFragmentManager(), "ChapterOptionDialogFragment");
  }

  @Override public final void showCreateChapter(ArrayList<String> menuItems) {
    CreateChapterDialogFragment fragment = new CreateChapterDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("OPTIONS_LIST", menuItems);
    fragment.setArguments(bundle);
    fragment.show(getSupportFragmentManager(), "CreateChapterDialogFragment");
  }

  @Override public final void showCreateActionType(boolean assessmentMode, boolean assessmentCreate, boolean mapsMode,
      boolean duplicateAction, String certificateChapterId, String certificateActionId, boolean puzzleEnabled,
      boolean certificateCreate) {
    // Every mode flag is passed through unchanged so the dialog can decide which action types to
    // offer.
    CreateActionTypeDialogFragment fragment = new CreateActionTypeDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ASSESSMENT_MODE", assessmentMode);
    bundle.putBoolean("ASSESSMENT_CREATE", assessmentCreate);
    bundle.putBoolean("MAPS_MODE", mapsMode);
    bundle.putBoolean("DUPLICATE_ACTION", duplicateAction);
    bundle.putString("CERTIFICATE_CHAPTER_ID", certificateChapterId);
    bundle.putString("CERTIFICATE_ACTION_ID", certificateActionId);
    bundle.putBoolean("PUZZLE_ENABLED", puzzleEnabled);
    bundle.putBoolean("CERTIFICATE_CREATE", certificateCreate);
    fragment.setArguments(bundle);
    fragment.show(getSupportFragmentManager(), "CreateActionTypeDialogFragment");
  }

  @Override public final void showMessage(String message, String groupId) {
    Intent intent = new Intent(this, ShareProgramActivity.class);
    // The first argument is split into company and course ids for the single share entry, and the
    // second becomes the model's first constructor argument.
    ProgramShareModel metadata = new ProgramShareModel(groupId, true, false,
        Collections.singletonList(new ProgramShareMetadata(StringUtils.getCompanyId(message), StringUtils.getCourseId(message), "", false, false, false, false)));
    intent.putExtra("share_model", org.parceler.Parcels.wrap(metadata));
    startActivityWithAnimation(intent);
  }

  @Override public final void openTextEditor(EditViewModel model) {
    Intent intent = new Intent(this, EditTextActivity.class);
    intent.putExtra("edit_model", org.parceler.Parcels.wrap(model));
    // CLEAR_TOP with SINGLE_TOP reuses an editor already on the stack instead of stacking a second
    // one; the result comes back with request code 458.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivityForResultWithAnimation(intent, 458);
  }

  @Override public final void showNoMedia() {
    showErrorDialog(getString(R.string.action_modal_manual_reviews_mode));
  }

  @Override public final void showFile(File file, boolean hasAiImage, boolean uploadLaunched) {
    // Devices with a camera get the options dialog; without one, only the image picker is opened
    // and the AI and upload flags are not used.
    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
      CameraOptionsDialogFragment dialogFragment =
          CameraOptionsDialogFragment.newInstance(MediaLauncher.buildMediaOptions(true, true, true, hasAiImage, uploadLaunched), file);
      dialogFragment.show(getSupportFragmentManager(), "CameraOptionsDialogFragment");
    } else {
      MediaLauncher.launchMimePicker(this, new String[]{"image/*"});
    }
  }

  @Override public final void takePhoto(File file) {
    MediaLauncher.captureImage(this, file);
  }

  @Override public final void showMediaUrl(String path) {
    // A path shown this way is treated as having video, so the play icon appears once it loads.
    loadSessionImage(path, null, null, true);
  }

  @Override public final void showFileTooBigError() {
    showDialogWithAction(getString(R.string.file_too_big_error_title), getString(R.string.file_too_big_error_message), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
  }

  @Override public final void setSaveEnabled(boolean isEnabled) {
    // A non-null tag turns a tap on share into the upsell dialog; null restores normal sharing.
    shareProgram.setTag(isEnabled ? Boolean.TRUE : null);
  }

  @Override public final void setChapters(List<LabelledEntry> chapters) {
    // The adapter's list is cleared and refilled, so it keeps its own list rather than the
    // caller's.
    sessionAdapter.items.clear();
    sessionAdapter.items.addAll(chapters);
    sessionAdapter.notifyDataSetChanged();

    // Finishes a selectChapter call that arrived before its item was loaded; the editor then opens
    // without the normal animation.
    if (hasPendingChapter && !TextUtils.isEmpty(pendingChapterId)) {
      CertificateItem pendingItem = sessionAdapter.findCertificateItem(pendingChapterId);
      if (pendingItem != null) {
        openActionEditor(false, pendingItem);
        pendingChapterId = null;
        hasPendingChapter = false;
      }
    }
  }

  /**
   * Opens the matching item at once with animation, or remembers the id so the next setChapters
   * opens it. Only the latest pending id is kept.
   */
  @Override public final void selectChapter(String certificateId) {
    CertificateItem item = sessionAdapter.findCertificateItem(certificateId);
    if (item != null) {
      openActionEditor(true, item);
      pendingChapterId = null;
      hasPendingChapter = false;
    } else {
      hasPendingChapter = true;
      pendingChapterId = certificateId;
    }
  }

  @Override public final void setSessionItems(List<MenuSection> sessions) {
    // The adapter holds the passed list itself, so later changes to that list show up after the
    // next notify.
    chapterAdapter.items = sessions;
    chapterAdapter.notifyDataSetChanged();
  }

  @Override public final void showSession(SessionPresenter.SessionDetails details) {
    title.setText(details.title);
    // Puts the cursor after the last character of the loaded title.
    title.setSelection(details.title.length());
    sessionNumber.setText(getString(R.string.session_number, details.number));
    greetingsText.setVisibility(details.hideGreetings ? View.INVISIBLE : View.VISIBLE);
    greetingsText.setHtml(details.greetings);
    setSessionText(details.description);
    initialSessionText.setVerticalScrollBarEnabled(false);
    initialSessionText.setHorizontallyScrolling(false);
    photoNoteText.setHtml(getString(R.string.action_note_photo_ext));
    String uploadedFileName = details.uploadedFileName;
    uploadedFileText.setHtml(getString(R.string.session_uploaded_file, uploadedFileName));
    uploadedFileText.setVisibility(TextUtils.isEmpty(uploadedFileName) ? View.GONE : View.VISIBLE);

    // Prefer locally cached copies of the image and video when they exist
    String imageUrl = details.imageUrl;
    // A cached file replaces the remote URL only when both a file name and a URL exist and the
    // file is non-empty, so a zero-length partial download is not used.
    if (!TextUtils.isEmpty(details.imageFileName) && !TextUtils.isEmpty(imageUrl)) {
      File file = FileUtils.getCachedFile(this, details.imageFileName);
      if (file.exists() && file.length() > 0L) {
        imageUrl = file.getAbsolutePath();
      }
    }
    String videoUrl = details.videoUrl;
    if (!TextUtils.isEmpty(details.videoFileName) && !TextUtils.isEmpty(videoUrl)) {
      File file = FileUtils.getCachedFile(this, details.videoFileName);
      if (file.exists() && file.length() > 0L) {
        videoUrl = file.getAbsolutePath();
      }
    }
    // Image wins over video. Example: empty image URL and video URL "v" load "v" with hasVideo
    // true, so the play icon is shown; a non-empty image URL loads the image and hides it.
    String mediaUrl = !TextUtils.isEmpty(imageUrl) ? imageUrl : videoUrl;
    loadSessionImage(mediaUrl, details.authUserId, details.authToken, TextUtils.isEmpty(imageUrl));
  }

  /**
   * Unknown item types return without starting anything, so only the listed types have an editor.
   */
  public final void openActionEditor(boolean animation, CertificateItem certificateItem) {
    Intent intent = null;
    // Several link kinds share one editor: link, auth_web_link and external all open the link
    // editor.
    switch (certificateItem.type) {
      case "video":
        intent = new Intent(this, EditWatchActionActivity.class);
        break;
      case "qa": intent = new Intent(this, EditQaActionActivity.class);
        break;
      case "multiple_choice":
        intent = new Intent(this, EditChooseActionActivity.class);
        break;
      case "quote":
        intent = new Intent(this, EditQuoteActionActivity.class);
        break;
      case "upload":
        intent = new Intent(this, EditUploadActionActivity.class);
        break;
      case "link":
      case "auth_web_link":
      case "external":
        intent = new Intent(this, EditLinkActionActivity.class);
        break;
      case "photo":
        intent = new Intent(this, EditCaptureActionActivity.class);
        break;
      case "text":
        intent = new Intent(this, EditReadActionActivity.class);
        break;
      case "certificate":
        intent = new Intent(this, EditCertificateActionActivity.class);
        break;
      case "image":
        intent = new Intent(this, EditImageActivity.class);
        break;
      case "word_puzzle":
        intent = new Intent(this, EditPuzzleActivity.class);
        break;
      case "assessment":
        intent = new Intent(this, EditAssessmentsActionActivity.class);
        break;
      default:
        return;
    }

    ActionModel actionModel = new ActionModel();
    // Copies the item's fields into the action model one to one, in this exact pairing, which the
    // child editors read back from extra_action_data.
    actionModel.setCompanyId(certificateItem.name);
    actionModel.setChapterId(certificateItem.issuer);
    actionModel.setCourseId(certificateItem.subject);
    actionModel.setActionId(certificateItem.content);
    actionModel.setContentType(certificateItem.type);
    actionModel.setTitle(certificateItem.url);
    actionModel.setUserAction(certificateItem.date);
    actionModel.setUserId(certificateItem.serial);
    actionModel.setInteractionTime(certificateItem.version);

    intent.putExtra("extra_action_data", org.parceler.Parcels.wrap(actionModel));

    // Both paths use request code 459; the non-animated path also sets flip_animation and
    // suppresses the default window transition with zero animations.
    if (animation) {
      startActivityForResultWithAnimation(intent, 459);
    } else {
      intent.putExtra("flip_animation", true);
      startActivityForResultWithAnimation(intent, 459);
      overridePendingTransition(0, 0);
    }
  }

  public final void setSessionText(String sessionText) {
    // Emptiness is judged on the parsed, trimmed text, so markup with no visible text still counts
    // as empty and shows the gray placeholder.
    Spanned text = HtmlTextUtils.parseHtmlTrimmed(sessionText);
    initialSessionText.setTextColor(androidx.core.content.ContextCompat.getColor(this, TextUtils.isEmpty(text) ? R.color.gray : R.color.deep_gray));
    initialSessionText.setHtml(!TextUtils.isEmpty(text) ? sessionText : getString(R.string.chapter_placeholder_type_description));
    // The presenter receives the raw text, never the placeholder string.
    ValueHolder description = new ValueHolder<>(sessionText);
    presenter.groupsSubject.onNext(description);
  }

  public final void loadSessionImage(String imageUrl, String accessToken, String imageLabel, boolean hasVideo) {
    sessionImageLayout.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    // Only network URLs are wrapped with an auth header; local paths and content URIs go to Glide
    // as plain strings.
    Object mediaUrl = URLUtil.isNetworkUrl(imageUrl) ? new AuthenticatedGlideUrl(imageUrl, StringUtils.buildAuthHeader(accessToken, imageLabel)) : imageUrl;
    Glide.with(this).load(mediaUrl).centerCrop().listener(new com.bumptech.glide.request.RequestListener<Drawable>() {

      @Override public final boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> imageTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide still place the drawable into the view; the listener only
        // hides the progress and sets the play icon.
        progressBar.setVisibility(View.GONE);
        playVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        sessionImage.requestLayout();
        return false;
      }

      @Override public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> imageTarget, boolean isFirstResource) {
        // On failure only the progress is hidden, and the play icon keeps whatever visibility it
        // had.
        progressBar.setVisibility(View.GONE);
        return false;
      }
    }).into(sessionImage);
  }

  @Override public final void setProgressTitle(String title) {
    progressDrawerTitle.setText(title);
  }

  @Override public final void showDeleteSession(String title, String sessionId, String courseId) {
    // Confirming runs ActionDeleteTask mode 2 with the title and ids; cancel only dismisses.
    DialogBuilder.createTextDialogWithoutCancel(this, null, getString(R.string.action_delete),
        getString(R.string.delete), getString(R.string.cancel),
        new ActionDeleteTask(this, title, sessionId, courseId, 2), ThemedDialog.DialogStyle.DESTRUCTIVE_DIALOG).show();
  }

  @Override public final void showChapter(String managerEmail) {
    DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_admin_contact_title), getString(R.string.upsell_admin_with_email, managerEmail),
        getString(R.string.close), null, null, ThemedDialog.DialogStyle.EDIT_DIALOG)
        .show();
  }

  @Override public final void showAdminNoEmail() {
    DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_admin_contact_title), getString(R.string.upsell_admin_no_email),
        getString(R.string.close), null, null, ThemedDialog.DialogStyle.EDIT_DIALOG)
        .show();
  }

  @Override public final void showUpgradePlan() {
    DialogBuilder.createTextDialogWithoutCancel(this, getString(R.string.upsell_upgrade_plan_title), getString(R.string.upsell_upgrade_plan_description),
        getString(R.string.close), null, null, ThemedDialog.DialogStyle.EDIT_DIALOG)
        .show();
  }

  @Override public final void copyToClipboard(String string) {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText(getString(R.string.copied_to_clipboard), string);
    // The label is the "copied" string and the clip is plain text.
    clipboard.setPrimaryClip(clip);
    DialogBuilder.createTextOkDialog(this, null, getString(R.string.copied_to_clipboard), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
  }

  @Override public final void clearClipboard() {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    // Puts a clip with null text on the clipboard, replacing what was there, and shows the same
    // confirmation.
    ClipData clip = ClipData.newPlainText(getString(R.string.copied_to_clipboard), null);
    clipboard.setPrimaryClip(clip);
    DialogBuilder.createTextOkDialog(this, null, getString(R.string.copied_to_clipboard), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
  }

  /**
   * Builds the option list by type. Example: "qa" gives COPY_ACTION, COPY_ANSWER, COPY_TITLE,
   * COPY_LINK, DELETE; "quote" gives COPY_ACTION, COPY_LINK, DELETE; any other type gives four
   * items, no answer copy.
   */
  public final void showActionMenu(String type, String actionId, String chapterId, String courseId, String companyId) {
    ArrayList<String> menuItems = new ArrayList<>();
    menuItems.add("COPY_ACTION");
    if ("qa".equals(type)) {
      menuItems.add("COPY_ANSWER");
    }
    if (!"quote".equals(type)) {
      menuItems.add("COPY_TITLE");
    }
    menuItems.add("COPY_LINK");
    menuItems.add("DELETE");
    // Arguments are passed by position; showActionOptions stores them under ACTION_ID, CHAPTER_ID,
    // COURSE_ID and COMPANY_ID in that order.
    presenter.view.showActionOptions(actionId, chapterId, courseId, companyId, menuItems);
  }

  public final void showChapterMenu(int position, String title, String sessionId, String groupId, String companyId) {
    ArrayList<String> menuItems = new ArrayList<>();
    menuItems.add("COPY_CHAPTER");
    menuItems.add("COPY_LINK");
    // Delete is offered only from position 2 on, so the first session (and a position of 0) keeps
    // just the copy options.
    if (position > 1) {
      menuItems.add("DELETE");
    }
    presenter.view.showChapterOptions(String.valueOf(position), title, sessionId, groupId, companyId, menuItems);
  }

  public final void moveChapter(int position, String chapterId, long order) {
    // flatMap runs the move request for each course emission; doOnNext tracks the moved chapter
    // before chapterMovedConsumer gets the result.
    io.reactivex.Observable observable = presenter.courseRepository.observeCourse().flatMap(new SessionRequestMapper(presenter, position, order, chapterId));
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .doOnNext(new SessionEventTracker(presenter, chapterId, 0))
        .subscribe(presenter.chapterMovedConsumer, presenter.errorHandler));
  }

  public final void switchChapter(String chapterId) {
    CourseRepository courseRepository = presenter.courseRepository;
    // Selecting the chapter and remembering it as the last one are independent chains; each has
    // its own error routing.
    io.reactivex.Observable<Object> observable = courseRepository.selectChapter(chapterId);
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .subscribe(presenter.chapterSelectedConsumer, presenter.errorHandler));
    // The chosen chapter is also stored as the last-opened chapter for this course. This is a
    // separate subscription that reports errors to the shared error handler.
    io.reactivex.Observable store = courseRepository.lastChapterStore.saveLastChapter(presenter.groupId, chapterId);
    presenter.disposables.add(store.compose(new SchedulerTransformer(presenter.scheduler))
        .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), presenter.errorHandler));
  }

  public final void onCancel() {
    // Only the cancel button is wired, running click task 9.
    DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image, R.string.upsell_modal_generic_title, getString(R.string.upsell_starter_pro_message),
        getString(R.string.upsell_starter_pro_description), getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
        R.string.cancel, new EditSessionClickTask(this, 9), null).show();
  }

  @Override public final void showAssessmentNotAvailable() {
    DialogBuilder.createImageDialog(this, R.drawable.ic_upsell_image, R.string.upsell_modal_generic_title, getString(R.string.upsell_free_starter_message),
        getString(R.string.upsell_free_starter_description), getString(R.string.upsell_billing_settings_disclaimer, getString(R.string.app_name)),
        R.string.cancel, new EditSessionClickTask(this, 10), null).show();
  }

  @Override public final void onItemSaved(
      ChapterOption option,
      String position,
      String title,
      String sessionId,
      String groupId,
      String companyId) {
    // Chooses by ordinal: 0 copies the chapter, 1 copies a link built from the company, program
    // and session ids, 2 asks to confirm deletion; other ordinals do nothing.
    int ordinal = option.ordinal();
    if (ordinal == 0) {
      CopyChapter chapter = new CopyChapter(0);
      if (chapter instanceof RealmObjectProxy) {
        ((RealmObjectProxy) chapter).w5();
      }
      // The copy record starts with a zero timestamp and names the program and session it copies.
      chapter.setTimestamp(0L);
      chapter.realmSet$courseId(groupId);
      chapter.realmSet$chapterId(sessionId);
      io.reactivex.Observable<Object> observable = RealmQueryHelper.execute(new SwitchingCallbackAdapter(24, chapter));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .subscribe(presenter.chapterCopiedConsumer, presenter.errorHandler));
    } else if (ordinal == 1) {
      presenter.view.copyToClipboard(String.format("%s/%s/%s/%s", "https://web.learning.example/d/openChapter", companyId, groupId, sessionId));
    } else if (ordinal == 2) {
      presenter.view.showSessionDetails(position, title, sessionId, groupId);
    }
  }

  @Override public final void onImageFileCreated(File pictureFile) {
    UserRepository userRepository = presenter.programRepository.userRepository;
    // The AI image option depends on the current user's company features; uploadLaunched is true
    // whenever the presenter already holds a chosen media Uri.
    presenter.view.showFile(pictureFile,
        userRepository.getCompany(userRepository.getCurrentUser().getCompanyId()).getFeatures().contains(Feature2.GENERATEIMAGEAI),
        presenter.selectedUri != null);
  }

  @Override public final void onImagePicked(Uri pictureUri) {
    presenter.onUriSelected(pictureUri);
  }

  @Override public final void onSelectionChanged(ChapterCreateOption option) {
    // 0 creates a session directly, 1 runs the presenter's chain through chapterCreatedConsumer
    // with start, next and end hooks, 2 reads a Realm query and hands the result to
    // clipboardConsumer; other ordinals do nothing.
    int ordinal = option.ordinal();
    if (ordinal == 0) {
      presenter.view.createNewSession();
    } else if (ordinal == 1) {
      io.reactivex.Observable observable = presenter.courseRepository.observeCourse().switchMap(new PresenterCallback(presenter, 4));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .doOnNext(new PresenterCallback(presenter, 26)).doOnSubscribe(new PresenterCallback(presenter, 27))
          .doOnTerminate(new PresenterCallback(presenter, 6)).subscribe(presenter.chapterCreatedConsumer, presenter.errorHandler));
    } else if (ordinal == 2) {
      io.reactivex.Observable<Object> observable = RealmQueryHelper.execute(new RealmCallable(1));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .subscribe(presenter.clipboardConsumer, presenter.errorHandler));
    }
  }

  public final void onPrevious() {
    showErrorDialog(getString(R.string.action_modal_assessment_mode));
  }

  @Override public final void onActionTypeSelected(String type) {
    hideSoftKeyboard(scrollView);
    // Looks up a string named after the type, for example "quote" gives action_quote_title; a
    // missing resource gives 0 and the raw type is used as the title.
    int identifier = getResources().getIdentifier(String.format("action_%s_title", type), "string", getPackageName());
    String actionTitle = identifier > 0 ? getString(identifier) : type;
    // A new action goes after the existing rows: with 3 rows its order is 4.
    int order = sessionAdapter.items.size() + 1;
    CourseRepository courseRepository = presenter.courseRepository;
    // Course and chapter are zipped so each pair is used once; switchMap drops an older creation
    // if a new pair arrives first.
    io.reactivex.Observable observable = io.reactivex.Observable.zip(courseRepository.observeCourse(), courseRepository.observeChapter(), new CourseZipper(11))
        .switchMap(new ContentActionTracker(presenter, actionTitle, type, order));
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .doOnNext(new PresenterCallback(presenter, 28)).doOnSubscribe(new ViewRefresher(presenter, 1))
        .doOnTerminate(new PresenterCallback(presenter, 7)).subscribe(presenter.actionCreatedConsumer, presenter.errorHandler));
  }

  @Override public final void onOtherActionSelected() {
    CourseRepository courseRepository = presenter.courseRepository;
    // Same course-and-chapter pairing as action creation, but the result goes to
    // sessionItemConsumer with its own hooks.
    io.reactivex.Observable observable = io.reactivex.Observable.zip(courseRepository.observeCourse(), courseRepository.observeChapter(), new CourseZipper(9))
        .switchMap(new PresenterCallback(presenter, 2));
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .doOnNext(new PresenterCallback(presenter, 24)).doOnSubscribe(new PresenterCallback(presenter, 25))
        .doOnTerminate(new PresenterCallback(presenter, 5)).subscribe(presenter.sessionItemConsumer, presenter.errorHandler));
  }

  @Override public final void onContentGenerated(ActionOption option, String title, String actionId, String sessionId, String groupId) {
    // 0 copies the action to Realm, 1 to 3 copy text to the clipboard and 4 asks to delete; every
    // ordinal then refreshes the row whose content equals title.
    int ordinal = option.ordinal();
    if (ordinal == 0) {
      CopyAction action = new CopyAction(0);
      if (action instanceof RealmObjectProxy) {
        ((RealmObjectProxy) action).w5();
      }
      action.setTimestamp(0L);
      // Fields are filled from the arguments in this crossed pairing: title into actionId,
      // sessionId into courseId and actionId into chapterId.
      action.realmSet$actionId(title);
      action.realmSet$courseId(sessionId);
      action.realmSet$chapterId(actionId);
      io.reactivex.Observable<Object> observable = RealmQueryHelper.execute(new SwitchingCallbackAdapter(25, action));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .subscribe(presenter.actionCopiedConsumer, presenter.errorHandler));
    } else if (ordinal == 1) {
      // Builds a placeholder token; for actionId "a1" and title "t" it is {{user:qa:a1:t}}.
      presenter.view.copyToClipboard(String.format("{{%s:%s:%s}}", "user:qa", actionId, title));
    } else if (ordinal == 2) {
      // Same shape with action:title, so "a1" and "t" give {{action:title:a1:t}}.
      presenter.view.copyToClipboard(String.format("{{%s:%s:%s}}", "action:title", actionId, title));
    } else if (ordinal == 3) {
      presenter.view.copyToClipboard(String.format("%s/%s/%s/%s/%s", "https://web.learning.example/d/openAction", groupId, sessionId, actionId, title));
    } else if (ordinal == 4) {
      presenter.view.showDeleteSession(title, actionId, sessionId);
    }
    presenter.view.selectItem(title);
  }

  @Override public final void hideKeyboard() {
    hideSoftKeyboard(scrollView);
  }

  // The editor registers itself on its scroll view: scrolling puts the keyboard away (my reading;
  // hideKeyboard already hides it through this scroll view).
  @Override public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Only vertical movement is compared, so a horizontal-only change leaves the keyboard up.
    if (scrollY != oldScrollY) {
      hideKeyboard();
    }
  }

  public final void onChapterSelected(String chapterId) {
    // The keyboard is put away before the editor may be launched.
    hideSoftKeyboard(scrollView);
    selectChapter(chapterId);
  }

  @Override public final void selectItem(String referenceId) {
    // Refreshes the first row whose content equals referenceId and stops; with no match nothing is
    // redrawn. referenceId must not be null since equals is called on it.
    ArrayList items = sessionAdapter.items;
    for (int i = 0; i < items.size(); i++) {
      if (referenceId.equals(((LabelledEntry) items.get(i)).getContent())) {
        sessionAdapter.notifyItemChanged(i);
        return;
      }
    }
  }

  @Override public final void onCameraOptionSelected(ActionEvent actionEvent) {
    // Maps the dialog's event ordinal to a picker; 8 clears the chosen media and the shown image,
    // and unlisted ordinals are ignored.
    switch (actionEvent.ordinal()) {
      case 1:
        MediaLauncher.recordVideo(this);
        break;
      case 2:
        MediaLauncher.launchMimePicker(this, new String[]{"image/*", "video/*"});
        break;
      case 5:
        MediaLauncher.launchUnsplashPicker(this);
        break;
      case 4:
        MediaLauncher.launchPexelsPicker(this);
        break;
      case 6:
        MediaLauncher.launchAiImagePicker(this);
        break;
      case 3:
        MediaLauncher.launchVideoPicker(this);
        break;
      case 8:
        presenter.onUriSelected(null);
        sessionImage.setImageDrawable(null);
        break;
      default:
        break;
    }
  }

  @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK results are handled; any other result code, for any request, stops here
    // without reaching super.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 777:
          if (data.hasExtra("program_published")) {
            showDialog2(null, getString(R.string.publish_program_sent), null, ThemedDialog.DialogStyle.EDIT_DIALOG);
          }
          break;
        case 456:
          // After settings change, the home screen is brought to the top with CLEAR_TOP and
          // SINGLE_TOP and this editor finishes.
          Intent intent = new Intent(this, DrawerActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(intent);
          finish();
          break;
        case 458:
          setSessionText(data.getStringExtra("edit_text"));
          break;
        // Camera output arrives as a path extra; a file over the size limit clears the presenter's
        // selection and shows the size error instead.
        case 112: {
          String imagePath = data.getStringExtra("com.master.camera.extraoutputfilename");
          Uri uri = Uri.parse(imagePath);
          if (FileUtils.isWithinSizeLimit(this, uri)) {
            presenter.onUriSelected(uri);
            presenter.view.showMediaUrl(imagePath);
          } else {
            presenter.onUriSelected(null);
            presenter.view.showFileTooBigError();
          }
          break;
        }
        case 119: {
          Uri uri = data.getData();
          String dataString = data.getDataString();
          // Same size rule for picked media, with the data string used for display.
          if (FileUtils.isWithinSizeLimit(this, uri)) {
            presenter.onUriSelected(uri);
            presenter.view.showMediaUrl(dataString);
          } else {
            presenter.onUriSelected(null);
            presenter.view.showFileTooBigError();
          }
          break;
        }
        case 116:
          // This result skips the size check and is displayed as a still image with no play icon.
          onImagePicked(data.getData());
          loadSessionImage(data.getDataString(), null, null, false);
          break;
        default:
          super.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  public final void onActionRequested(String groupId, String certificate) {
    // Positive runs load task 0 with the two ids to view the existing certificate; OK only
    // dismisses.
    DialogBuilder.createDialogWithButtons(this, R.string.error_title_generic, R.string.action_modal_certificate_exists, R.string.action_modal_certificate_view, R.string.ok,
        new EditSessionLoadTask(this, groupId, certificate, 0), null, ThemedDialog.DialogStyle.EDIT_DIALOG).show();
  }

  // A deeplinked action opens in its editor, at once or once the session's items are loaded.
  @Override public final void openAction(String actionId) {
    selectChapter(actionId);
  }

  @Override public final void showProgress() {
    showProgressDialog();
  }

  @Override public final void showError(Throwable throwable, ThemedDialog.DialogStyle style) {
    showException(throwable, style);
  }

  @Override public final void showNotice(String message) {
    showErrorDialog(message);
  }

  @Override public final void showExistingCertificate(String chapterId, String actionId) {
    onActionRequested(chapterId, actionId);
  }

  @Override public final void showCertificateNotAvailable() {
    onCancel();
  }

  @Override public final void showOnlyAssessmentAllowed() {
    onPrevious();
  }

  @Override public final void showAssessmentNotAllowed() {
    showNoMedia();
  }

  @Override public final void onActionClicked() {
    presenter.loadDeeplink();
  }

  @Override public final void createNewSession() {
    // The next number comes from the drawer's count: with 3 sessions the name uses 4 and the order
    // is 4.
    String name = StringUtils.toPlainText(getString(R.string.session_number, chapterAdapter.items.size() + 1));
    int order = chapterAdapter.items.size() + 1;
    // flatMap saves a new session per course emission; PresenterCallback 20, 19 and 1 run at
    // subscribe, each result and termination.
    io.reactivex.Observable observable = presenter.courseRepository.observeCourse().flatMap(new ContentSaveFunction(presenter, name, order));
    presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
        .doOnNext(new PresenterCallback(presenter, 19)).doOnSubscribe(new PresenterCallback(presenter, 20))
        .doOnTerminate(new PresenterCallback(presenter, 1)).subscribe(presenter.chapterCreatedConsumer, presenter.errorHandler));
  }

  @Override public final void showActionOptions(String certificateId, String courseId, String companyId, String title, ArrayList<String> menuItems) {
    ActionOptionsDialogFragment fragment = new ActionOptionsDialogFragment();
    Bundle bundle = new Bundle();
    // Values are stored by argument position, as showActionMenu passes action, chapter, course and
    // company ids in that order.
    bundle.putStringArrayList("OPTIONS_LIST", menuItems);
    bundle.putString("ACTION_ID", certificateId);
    bundle.putString("CHAPTER_ID", courseId);
    bundle.putString("COURSE_ID", companyId);
    bundle.putString("COMPANY_ID", title);
    fragment.setArguments(bundle);
    fragment.show(getSupportFragmentManager(), "ActionOptionsDialogFragment");
  }

  public final void saveSession(BaseEditPresenter.SaveIntent action) {
    // The exit is tracked before the media comparison and save chain start.
    presenter.trackExit("save");
    Uri imageUri = presenter.selectedUri;
    // The save path depends on how the chosen media compares with what the session had on load.
    // The comparison uses Uri.equals, as onUriSelected does, so an equal Uri counts as no change.
    int change = (java.util.Objects.equals(imageUri, presenter.lastUri) ? ActionPresenter.ChangeType.NO_CHANGE
        : imageUri == null ? ActionPresenter.ChangeType.REMOVED
        : ActionPresenter.ChangeType.ADDED).ordinal();
    io.reactivex.Observable upload;
    // Ordinal 1 uploads the selected Uri, ordinal 2 feeds an empty string into the same save
    // chain, and any other ordinal saves without touching media.
    if (change != 1) {
      if (change != 2) {
        upload = null;
      } else {
        upload = io.reactivex.Observable.just("");
      }
    } else {
      Uri uri = presenter.selectedUri;
      String path = FileUtils.getPath(this, uri);
      // The MIME type is guessed from the file name, falling back to the Uri's path when no file
      // path is found; for example "clip.mp4" guesses video/mp4 and takes the video upload.
      String mimeType = URLConnection.guessContentTypeFromName(new File(TextUtils.isEmpty(path) ? uri.getPath() : path).getPath());
      boolean isVideo = mimeType != null && mimeType.startsWith("video");
      UploadManager uploadManager = presenter.uploadManager;
      if (isVideo) {
        // Uploads are tagged with the course id as "course:<id>".
        upload = uploadManager.uploadVideo(uri, String.format("course:%s", StringUtils.getCourseId(presenter.groupId)));
      } else {
        upload = uploadManager.uploadPicture(uri, String.format("course:%s", StringUtils.getCourseId(presenter.groupId)));
      }
    }
    if (upload != null) {
      // switchMap hands the upload result to the save step with the requested follow-up action.
      io.reactivex.Observable observable = upload.switchMap(new SaveFunction(presenter, 3, action));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .doOnSubscribe(new PresenterCallback(presenter, 22)).doOnTerminate(new PresenterCallback(presenter, 2))
          .subscribe(presenter.savedConsumer, presenter.errorHandler));
    } else {
      CourseRepository courseRepository = presenter.courseRepository;
      // Without media work, course and chapter are zipped, saved through PresenterCallback 1, and
      // the result is labelled with the follow-up action before reaching savedConsumer.
      io.reactivex.Observable observable = io.reactivex.Observable.zip(courseRepository.observeCourse(), courseRepository.observeChapter(), new CourseZipper(7))
          .flatMap(new PresenterCallback(presenter, 1)).map(new SaveResultMapper(action, 1));
      presenter.disposables.add(ObservableUtils.applySchedulers(presenter.scheduler, observable)
          .doOnSubscribe(new PresenterCallback(presenter, 23)).doOnTerminate(new PresenterCallback(presenter, 3))
          .subscribe(presenter.savedConsumer, presenter.errorHandler));
    }
  }

  @Override public final void close() {
    // The exit is tracked and the keyboard hidden before the slide-out finish.
    presenter.trackExit("edit_course");
    hideSoftKeyboard(drawerRight);
    finishWithSlideOut();
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // The presenter is destroyed after the base teardown, which ends its shared subscriptions.
    presenter.destroy();
  }

  /**
   * Built as a field initialiser with this activity, so it exists before onCreate attaches it to
   * the menu icon.
   */
  public final ClickDispatcher menuClickListener = new ClickDispatcher(4, this);

}
