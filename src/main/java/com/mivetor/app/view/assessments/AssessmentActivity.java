/*
 * Shows one assessment question as a list of tappable answer options, with an optional countdown
 * timer, and submits the chosen answers. onCreate builds the AssessmentPresenter by hand from the
 * application component and binds it. The presenter then calls back through the AssessmentView
 * methods: showAction builds the option rows, showAnswers restyles those rows in place, and
 * showProgress and showScore drive the timer. saveAnswer compares the presenter's current
 * selection with its stored keys, and only when they differ does it write the new keys and joined
 * answer back, queue an AnswerTask and wait for the graded result.
 */
package com.mivetor.app.view.assessments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.presentation.actions.AssessmentPresenter;
import app.presentation.actions.AssessmentPresenter.AnswerOption;

import butterknife.BindView;

import app.chapter.UserSearch;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.AnswerTask;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.actions.BaseActionActivityInjector;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.config.RealmRepository;

import app.download.DeviceInfoProvider;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.dispatch.AssessmentManager;

import app.forms.LocalStore;
import app.forms.NotesRenderer;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.util.ApiException;
import app.util.LocaleUtils;
import util.StringUtils;

import io.reactivex.Scheduler;

public class AssessmentActivity extends BaseActionActivity<AssessmentPresenter.AssessmentView>
  implements AssessmentPresenter.AssessmentView {
  public static final int DEFAULT_ID = 0;

  /**
   * Assigned in onCreate from a presenter built there; saveAnswer reads and overwrites its
   * selectedKeys and answer fields.
   */
  @Inject AssessmentPresenter presenter;

  /**
   * These bound views are filled by AssessmentActivity_ViewBinding, which requires each id to
   * exist in the layout and sets the fields back to null on unbind.
   */
  @BindView(R.id.tv_title) HtmlTextView tv_title;
  @BindView(R.id.asessment_title) TextView asessmentTitle;
  @BindView(R.id.linear_main_container) LinearLayout optionsContainer;

  @BindView(R.id.timeLeftParent) RelativeLayout timerLeftParent;
  @BindView(R.id.timeLeftCount) TextView timerLeftCount;
  @BindView(R.id.timeUp) TextView timeUp;
  @BindView(R.id.actionDescription) HtmlTextView description;
  @BindView(R.id.viewFeedback) LinearLayout viewFeedback;

  @Override public final int getLayoutResId() {
    return R.layout.activity_asessment;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // wire the presenter's dependencies from the application component
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
    BaseActionActivityInjector.injectActionController(this, component.actionController());
    DeviceInfoProvider deviceInfoProvider = component.deviceInfoProvider.get();
    LocalStore localStore = component.localStore();
    RealmRepository realmRepository = AppComponent.realmRepository();
    NotesRenderer notesRenderer = component.notesRenderer();
    SessionStateManager curatorSessionStore = component.curatorSessionStore.get();
    AssessmentManager assessmentManager = component.assessmentManager();
    UserSearch userSearch = component.userSearch();
    PreferencesStore preferencesStore = component.preferencesStore();
    AnalyticsTracker analyticsTracker = component.analyticsTracker.get();
    AppModule appModule = component.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // The module's scheduler is checked for null before it reaches the presenter, so a missing
    // scheduler fails here rather than later inside a stream.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    AssessmentPresenter assessmentPresenter = new AssessmentPresenter(deviceInfoProvider, localStore,
        realmRepository, notesRenderer, curatorSessionStore, assessmentManager, userSearch, preferencesStore,
        analyticsTracker, disposables, scheduler);
    // The constructor takes the core dependencies, and these injector calls fill the remaining
    // base fields; all of them are set before bindPresenter hands the presenter to the base
    // activity.
    BasePresenterInjector.injectDeviceInfoProvider(assessmentPresenter, component.deviceInfoProvider.get());
    BasePresenterInjector.injectConfig(assessmentPresenter, component.presenterConfig());
    BasePresenterInjector.injectSession(assessmentPresenter, component.sessionProvider.get());
    BasePresenterInjector.injectLogger(assessmentPresenter, component.loggerProvider.get());
    presenter = assessmentPresenter;
    bindPresenter(assessmentPresenter);
  }

  @Override
  public final void showError(ApiException error) {
    String title = getString(R.string.error_title_generic);
    String msg;
    // Network failures get a fixed localized message, and every other kind shows the exception's
    // own message.
    if (error.kind == ApiException.Kind.NETWORK) {
      msg = getString(R.string.no_cloud_connection);
    } else {
      msg = error.getMessage();
    }

    showDialogWithAction(title, msg, null, ThemedDialog.DialogStyle.REGULAR_DIALOG);
  }

  @Override public final void showProgress(long timeElapsed, long timeLeft) {
    updateTimer(timeElapsed, timeLeft);
  }

  @Override
  public final void showAction(CopyOnWriteArrayList<AnswerOption> options, String actionTitle, String actionTagLine,
                         String title, String content, List<String> highlight, boolean showEmptyFeedback, boolean readOnly,
                         String companyId, String courseId, String chapterId) {
    setupMedia(actionTagLine, companyId, courseId, chapterId);

    asessmentTitle.setText(LocaleUtils.lookupUserAction(this, actionTitle));
    tv_title.setHtml(title);
    description.setHtml(content);
    // The terms are highlighted after the new HTML is set, so the marks apply to the current
    // content.
    description.highlightTerms(highlight);

    viewFeedback.setVisibility(showEmptyFeedback ? View.VISIBLE : View.GONE);

    // setReadOnly runs after the feedback visibility is set, so a read-only screen hides the
    // feedback view even when showEmptyFeedback is true.
    setReadOnly(readOnly);
    // Old rows are cleared first, so each call rebuilds the list from options; showAnswers later
    // matches the child at index i to options entry i.
    optionsContainer.removeAllViews();
    for (AnswerOption a : options) {
      RelativeLayout choiceLayout =
        (RelativeLayout) LayoutInflater.from(this)
          .inflate(R.layout.activity_assesment_button_layout, null);
      TextView text = choiceLayout.findViewById(R.id.text);
      text.setTextColor(
          androidx.core.content.ContextCompat.getColor(this, a.selected ? R.color.white : R.color.listen_blue)
      );
      text.setText(a.name);

      TextView hint = choiceLayout.findViewById(R.id.hint);
      String hintText = a.subtitle;
      // The hint shows only when the subtitle is non-empty and the option is both locked and
      // multiChoice; its background color follows required whether or not it is shown.
      boolean showHint = !TextUtils.isEmpty(hintText) && a.locked && a.multiChoice;
      hint.setVisibility(showHint ? View.VISIBLE : View.GONE);
      hint.setBackgroundColor(
          androidx.core.content.ContextCompat.getColor(this, a.required ?
            R.color.assessment_hint_correct_color : R.color.assessment_hint_incorrect_color)
      );
      hint.setText(hintText);

      // The listener gets the option, its row and the value 0; showAnswers passes 1 for the same
      // rows.
      choiceLayout.setOnClickListener(new AnswerClickListener(this, a, choiceLayout, 0));
      choiceLayout.setSelected(a.selected);

      // Zero means no left drawable, so an unlocked option clears any icon. A locked, selected
      // option gets ic_option_locked, and a locked, unselected one gets the solid green variant.
      int extraDrawable = 0;
      if (a.locked) {
        // Locked options show a lock icon styled by whether the option is selected.
        if (a.selected) {
          extraDrawable = R.drawable.ic_option_locked;
        } else {
          extraDrawable = R.drawable.ic_option_locked_solid_green;
        }
      }
      text.setCompoundDrawablesWithIntrinsicBounds(extraDrawable, 0, 0, 0);

      // Each row takes full width with the default top margin, which spaces the options
      // vertically.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT ,
        ViewGroup.LayoutParams.MATCH_PARENT);
      params.setMargins(0,
        (int) getResources().getDimension(R.dimen.margin_default), 0, 0);
      optionsContainer.addView(choiceLayout, params);
    }
  }

  @Override
  public final void setReadOnly(boolean readOnly) {
    super.setReadOnly(readOnly);
    // Only the true case changes the feedback view; passing false leaves its visibility as it was.
    if (readOnly) {
      viewFeedback.setVisibility(View.GONE);
    }
  }

  @Override
  public final void saveAnswer() {
    // The base save runs first, whether or not the selection changed.
    super.saveAnswer();

    HashSet<String> existingAnswers = presenter.selectedKeys;
    HashSet<String> selectedAnswers = presenter.collectSelected();
    // Set equality ignores order, so the same options picked again send nothing. Any change,
    // including a selection that was emptied, is queued.
    if (!selectedAnswers.equals(existingAnswers)) {
      presenter.selectedKeys = selectedAnswers;
      // The answer is the joined selected keys. The task pairs it with the current action model's
      // ids and content type and the current time in milliseconds.
      presenter.answer = StringUtils.join(selectedAnswers);
      presenter.taskInteractor.enqueueTask(
        new AnswerTask(
          System.currentTimeMillis(), presenter.actionModel.getCompanyId(),
          presenter.actionModel.getCourseId(), presenter.actionModel.getChapterId(),
          presenter.actionModel.getActionId(), presenter.actionModel.getContentType(),
          presenter.answer, null, null
        )
      );
      // Once the answer is graded and the grade stored, the session screen opens the result.
      AssessmentEvents.publishWhenGraded(presenter.realmObservableRepository.observeUserSubscription(presenter.scheduler,
          util.GroupUtils.key(presenter.actionModel.getCompanyId(), presenter.actionModel.getCourseId())));
    }
  }

  // The checkmark submits the chosen answers: saveAnswer saves the completion, then queues the answers.
  @Override public final void bindClickListeners() {
    // If checkMark is null, no click is wired and saveAnswer cannot be reached from here.
    if (checkMark != null) checkMark.setOnClickListener(view -> saveAnswer());
  }

  /** The assessment was submitted: the screen shows its completed state. */
  @Override
  public final void showSuccess() {
    showCompletedState();
  }

  @Override
  public final void showScore(long timeElapsed, long timeLeft, boolean hasMaxDuration) {
    // Without a maximum duration the timer block is hidden, but updateTimer still updates the
    // views inside it.
    timerLeftParent.setVisibility(hasMaxDuration ? View.VISIBLE : View.GONE);
    updateTimer(timeElapsed, timeLeft);
  }

  public final void updateTimer(long timeElapsed, long timeLeft) {
    // A time left of zero or less switches to the time-up label and returns before the division
    // below.
    if (timeLeft <= 0) {
      timerLeftCount.setVisibility(View.GONE);
      timeUp.setVisibility(View.VISIBLE);
      return;
    }

    // With timeLeft 30 and timeElapsed 60 this gives 50, so timeLeftPercentage is 50 and the count
    // turns orange. A value of 90 or more turns it coral, and anything under 50 turns it green.
    int percentageElapsed = (int) (100 * timeLeft / timeElapsed);

    int timeLeftPercentage = 100 - percentageElapsed;

    //assessment time left to minutes
    long minute = TimeUnit.SECONDS.toMinutes(timeLeft);
    // timeLeft is read as seconds: 125 gives minute 2 and second 5, which is shown as 02:05.
    long second = timeLeft - TimeUnit.MINUTES.toSeconds(minute);

    timerLeftCount.setVisibility(View.VISIBLE);
    timeUp.setVisibility(View.GONE);

    timerLeftCount.setTextColor(
        androidx.core.content.ContextCompat.getColor(
        this, timeLeftPercentage >= 90 ? R.color.mivetor_coral : timeLeftPercentage >= 50 ? R.color.mivetor_orange : R.color.mivetor_green)
    );
    timerLeftCount.setText(String.format("%02d:%02d", minute, second));
  }

  @Override
  public final void showAnswers(CopyOnWriteArrayList<AnswerOption> answers) {
    // Rows are matched to answers by position. An answer with no row at that index is skipped, and
    // any extra rows keep their old state. Only text, color, listener, lock icon and selection are
    // refreshed; the hint and margins set by showAction stay as they were.
    for (int i = 0; i < answers.size(); i++) {
      AnswerOption a = answers.get(i);
      RelativeLayout view = (RelativeLayout) optionsContainer.getChildAt(i);
      if (view != null) {
        TextView text = view.findViewById(R.id.text);
        text.setTextColor(
            androidx.core.content.ContextCompat.getColor(this, a.selected ? R.color.white : R.color.listen_blue)
        );
        text.setText(a.name);
        view.setOnClickListener(new AnswerClickListener(this, a, view, 1));

        int extraDrawable = 0;
        if (a.locked) {
          // Locked options show a lock icon styled by whether the option is selected.
          if (a.selected) {
            extraDrawable = R.drawable.ic_option_locked;
          } else {
            extraDrawable = R.drawable.ic_option_locked_solid_green;
          }
        }
        text.setCompoundDrawablesWithIntrinsicBounds(extraDrawable, 0, 0, 0);
        view.setSelected(a.selected);
      }
    }
  }
}
