/*
 * Waiting screen for an assessment being graded. It builds an ActionFeedbackPresenter, attaches
 * itself as the view, and subscribes to the repository's subscription stream through
 * SwitchingCallbackAdapter instances bound to that presenter. Results then arrive as showFeedback
 * or showRating. Each of these picks a results screen, passes the company id, course id and grade
 * as extras, starts that screen and finishes this one. onDestroy detaches the view from the
 * presenter.
 */
package com.mivetor.app.view.assessments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.actions.ActionFeedbackPresenter;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.events4.ClickDispatcher;


import app.forms.AccountSwitcher;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class AssessmentEvaluationActivity extends BaseActivity
        implements ActionFeedbackPresenter.ActionFeedbackView {
  public static final int DEFAULT_ID = 0;

  /**
   * Assigned in onCreate from a presenter built there; onDestroy uses it to detach the view.
   */
  @Inject ActionFeedbackPresenter presenter;

  @BindView(R.id.close) ImageView close;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.subtitle) TextView subtitle;
  @BindView(R.id.text) TextView text1;

  @Override public final int getLayoutResId() {
    return R.layout.activity_assessment_evaluating;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // wire the presenter's dependencies from the application component
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
    RealmRepository realmRepository = AppComponent.realmRepository();
    AccountSwitcher accountSwitcher = component.accountSwitcher();
    AppModule appModule = component.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // The module's scheduler is checked for null before the presenter and the stream below use it.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    ActionFeedbackPresenter feedbackPresenter =
        new ActionFeedbackPresenter(realmRepository, accountSwitcher, disposables, scheduler);
    BasePresenterInjector.injectDeviceInfoProvider(feedbackPresenter, component.deviceInfoProvider.get());
    BasePresenterInjector.injectConfig(feedbackPresenter, component.presenterConfig());
    BasePresenterInjector.injectSession(feedbackPresenter, component.sessionProvider.get());
    BasePresenterInjector.injectLogger(feedbackPresenter, component.loggerProvider.get());
    presenter = feedbackPresenter;

    // The view is attached before the stream is subscribed, so a result emitted right away already
    // has a view to reach.
    feedbackPresenter.attachView(this);
    io.reactivex.disposables.CompositeDisposable presenterDisposables = feedbackPresenter.disposables;
    // Each emission of the subscription stream is flat-mapped through an adapter bound to the
    // presenter. A second adapter, bound to the same presenter, receives the final values.
    io.reactivex.Flowable resultStream = feedbackPresenter.repository.observeSubscriptions(feedbackPresenter.scheduler)
        .flatMap(new SwitchingCallbackAdapter(26, feedbackPresenter));
    Scheduler presenterScheduler = feedbackPresenter.scheduler;
    RealmQueryScheduler defaultQueryScheduler = RealmQueryScheduler.instance;
    io.reactivex.functions.BiPredicate<Object, Object> defaultAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
    // run the stream on the presenter's scheduler and keep the subscription with the presenter
    presenterDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(resultStream, 7, presenterScheduler)
        .subscribe(new SwitchingCallbackAdapter(10, feedbackPresenter)));

    // The close click goes through ClickDispatcher, which is given this activity.
    close.setOnClickListener(new ClickDispatcher(12, this));
  }

  /**
   * The transparent background, together with the layout-stable and fullscreen flags below, lets
   * the content draw behind the status bar.
   */
  @Override public final int resolveBackgroundColor() {
    return android.R.color.transparent;
  }

  @Override
  public final void setupTransparentStatusBar() {
    super.setupTransparentStatusBar();
    getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    );
  }

  @Override public final void showFeedback(int grade, String companyId, String courseId, boolean isSuccessCriteriaBlank) {
    Intent intent = null;
    // A blank success criterion leads to the plain results screen; otherwise
    // AssessmentPassedActivity opens with the same companyId, courseId and assessmentGrade extras.
    if (isSuccessCriteriaBlank) {
      intent = new Intent(this, AssessmentResultsActivity.class);
    } else {
      intent = new Intent(this, AssessmentPassedActivity.class);
    }
    intent.putExtra("companyId", companyId);
    intent.putExtra("courseId", courseId);
    intent.putExtra("assessmentGrade", grade);

    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the task and drops
    // the activities above it. FORWARD_RESULT hands any result this screen was asked for on to the
    // target. This waiting screen then finishes.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
              Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_FORWARD_RESULT);

    startActivityWithAnimation(intent);
    this.finish();
  }

  @Override
  public final void showRating(int grade, int passingGrade, String companyId, String courseId, boolean isSuccessCriteriaBlank) {
    Intent intent = null;
    // Same routing as showFeedback, except a set criterion leads to AssessmentFailedActivity,
    // which also gets assessmentPassingGrade for its subheader.
    if (isSuccessCriteriaBlank) {
      intent = new Intent(this, AssessmentResultsActivity.class);
    } else {
      intent = new Intent(this, AssessmentFailedActivity.class);
    }
    intent.putExtra("companyId", companyId);
    intent.putExtra("courseId", courseId);
    intent.putExtra("assessmentGrade", grade);
    intent.putExtra("assessmentPassingGrade", passingGrade);

    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
            Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_FORWARD_RESULT);

    startActivityWithAnimation(intent);
    this.finish();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The view is detached only after the base teardown has run.
    presenter.detachView();
  }
}
