/*
 * Screen reached from showRating when a set success criterion was not met; it shows the grade and
 * passing grade from the intent extras. onCreate builds a DraftPresenter, stores the company and
 * course ids on it, attaches itself and subscribes to the assessment store under the key joined
 * from those ids. The resetScore, close and next views share FailedActivityClickListener with
 * indexes 0, 1 and 2. requestScoreReset sends the same joined key to the result service, and
 * exitScreen returns to MainActivity.
 */
package com.mivetor.app.view.assessments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.actions.DraftPresenter;
import app.presentation.actions.DraftResultConsumer;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.main.MainActivity;

import app.config.RealmQueryScheduler;
import app.config.RealmRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.dispatch.AssessmentManager;

import app.feed.MappingFunction;

import javax.inject.Inject;



import app.util.ApiException;
import util.StringUtils;

import io.reactivex.Scheduler;

public class AssessmentFailedActivity extends BaseActivity
        implements DraftPresenter.DraftView {
  public static final int DEFAULT_ID = 0;

  @Inject DraftPresenter presenter;

  @BindView(R.id.close) ImageView close;
  @BindView(R.id.next) ImageView next;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.subtitle) TextView subtitle;
  @BindView(R.id.resetScore) TextView resetScore;

  /**
   * Relies on the company and course ids that onCreate stored on the presenter. Both consumers
   * wrap the presenter, and the second one receives any error. The subscription is kept in the
   * presenter's disposables.
   */
  public static void requestScoreReset(AssessmentFailedActivity activity) {
    String[] ids = new String[2];
    DraftPresenter draftPresenter = activity.presenter;
    io.reactivex.disposables.CompositeDisposable disposables = draftPresenter.disposables;
    ids[0] = draftPresenter.companyId;
    ids[1] = draftPresenter.courseId;
    String key = StringUtils.joinIds(ids);
    disposables.add(draftPresenter.resultService.reset(key).subscribe(
        new DraftResultConsumer(draftPresenter, 0), new DraftResultConsumer(draftPresenter, 1)));
  }

  @Override public final int getLayoutResId() {
    return R.layout.activity_assessment_failed;
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // wire the presenter's dependencies from the application component
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivityInjector.injectPreferencesStore(this, component.preferencesStore());
    RealmRepository realmRepository = AppComponent.realmRepository();
    AssessmentManager assessmentManager = component.assessmentManager();
    AppModule appModule = component.appModule;
    io.reactivex.disposables.CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // The module's scheduler is checked for null before the presenter is built with it.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    DraftPresenter draftPresenter = new DraftPresenter(realmRepository, assessmentManager, disposables, scheduler);
    BasePresenterInjector.injectDeviceInfoProvider(draftPresenter, component.deviceInfoProvider.get());
    BasePresenterInjector.injectConfig(draftPresenter, component.presenterConfig());
    BasePresenterInjector.injectSession(draftPresenter, component.sessionProvider.get());
    BasePresenterInjector.injectLogger(draftPresenter, component.loggerProvider.get());
    presenter = draftPresenter;

    Intent intent = getIntent();
    // Without an intent the method stops here: the presenter stays detached, the subtitle is not
    // filled in and no view gets a click listener.
    if (intent == null) {
      return;
    }

    DraftPresenter loadedPresenter = presenter;
    String[] ids = new String[2];
    // A missing extra comes back as null and is stored that way on the presenter.
    String companyId = intent.getStringExtra("companyId");
    String courseId = intent.getStringExtra("courseId");

    // The view is attached before the ids are set and the stream is subscribed, so emitted values
    // reach this screen.
    loadedPresenter.attachView(this);
    loadedPresenter.companyId = companyId;
    ids[0] = companyId;
    loadedPresenter.courseId = courseId;
    ids[1] = courseId;
    io.reactivex.disposables.CompositeDisposable presenterDisposables = loadedPresenter.disposables;
    // This is the same joined key that requestScoreReset builds, so the record being observed and
    // the reset target match.
    String key = StringUtils.joinIds(ids);
    Scheduler queryScheduler = loadedPresenter.scheduler;
    // Each stored value is mapped before it reaches toggleListener; stream errors go to
    // errorConsumer.
    io.reactivex.Flowable resultStream = loadedPresenter.assessmentStore.observe(queryScheduler, key).map(new MappingFunction(21));
    Scheduler observeScheduler = loadedPresenter.scheduler;
    RealmQueryScheduler defaultQueryScheduler = RealmQueryScheduler.instance;
    io.reactivex.functions.BiPredicate<Object, Object> defaultAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
    // run the stream on the presenter's scheduler and keep the subscription with the presenter
    presenterDisposables.add(app.scheduling.ScheduleHelper.applyScheduler(resultStream, 7, observeScheduler)
        .subscribe(loadedPresenter.toggleListener, loadedPresenter.errorConsumer));

    // A missing grade or passing grade appears as 0 in the formatted subheader.
    subtitle.setText(
            getString(
                R.string.activity_assesment_failed_subheader,
                this.getIntent().getIntExtra("assessmentGrade", 0),
                this.getIntent().getIntExtra("assessmentPassingGrade", 0)
            )
    );

    resetScore.setOnClickListener(new FailedActivityClickListener(this, 0));
    close.setOnClickListener(new FailedActivityClickListener(this, 1));
    next.setOnClickListener(new FailedActivityClickListener(this, 2));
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

  @Override
  public final void exitScreen() {
    // SINGLE_TOP and CLEAR_TOP bring an existing MainActivity forward and drop the screens above
    // it; this screen then finishes with a slide-out.
    Intent mainIntent = new Intent(this, MainActivity.class);
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
        Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(mainIntent);
    finishWithSlideOut();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public final void showLoading() {
    resetScore.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideLoading() {
    super.hideLoading();
    resetScore.setVisibility(View.GONE);
  }
}
