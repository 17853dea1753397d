/*
 * Edits a puzzle action: shows its title, answer, hint, summary, minutes and image, and forwards
 * each trimmed edit of the answer field to the presenter's titleSubject and of the hint field to
 * its descriptionSubject. onCreate builds an ActionDescriptionPresenter from its repositories,
 * disposables and scheduler, injects its remaining dependencies, and then passes it to
 * initPresenter.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import app.adapters.CourseRepository;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import dagger.internal.Preconditions;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionDescriptionPresenter;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenterInjector;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.base.BaseEditActivity_MembersInjector;

import app.config.ContentRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public class EditPuzzleActivity
    extends BaseEditActionActivity<ActionDescriptionPresenter.ActionDescriptionView>
    implements ActionDescriptionPresenter.ActionDescriptionView {

  @BindView(R.id.actionAnswer) EditText actionAnswer;
  @BindView(R.id.actionHint) EditText actionHint;

  @Inject ActionDescriptionPresenter presenter;

  @Override
  public final void showDescription(String title, String answer, String hint, String summary,
      String imageUrl, String localUri, String imageThumbUrl, String imageLabel, int interactionMinutes) {
    onTextSelected(summary);
    actionTitle.setText(title);
    // The title has no empty check, so it must be non-null; the cursor lands after its last
    // character.
    actionTitle.setSelection(title.length());
    actionAnswer.setText(answer);
    // A null or empty answer gives position 0; "Paris" gives 5, the end of the text.
    actionAnswer.setSelection(TextUtils.isEmpty(answer) ? 0: answer.length());
    actionHint.setText(hint);
    // Same guard for the hint, so "Look up" puts the cursor at 7.
    actionHint.setSelection(TextUtils.isEmpty(hint) ? 0: hint.length());
    setInteractionMinutes(interactionMinutes);
    loadActionImage(imageUrl, localUri, imageThumbUrl, imageLabel);
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_edit_puzzle_layout;
  }

  @OnTextChanged(R.id.actionAnswer)
  public void actionDefaultAnswerChanged(CharSequence text) {
    // The trimmed answer goes to titleSubject, for example "  42 " becomes "42".
    presenter.titleSubject.onNext(String.valueOf(text).trim());
  }

  @OnTextChanged(R.id.actionHint)
  public void actionHintChanged(CharSequence text) {
    // The trimmed hint feeds descriptionSubject.
    presenter.descriptionSubject.onNext(String.valueOf(text).trim());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final AppComponent component = ((Mivetor) getApplicationContext()).component;
    // The application component, reached through the Mivetor application context, supplies the
    // base activity's dependencies before the presenter is built.
    BaseActivity_MembersInjector.inject(this, component.createNetworkHelper());
    BaseEditActivity_MembersInjector.injectPermissionManager(this, component.createLocalSource());
    ContentRepository contentRepository = AppComponent.contentRepository();
    CourseRepository courseRepository = component.courseRepositoryProvider.get();
    AppModule appModule = component.appModule;
    CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // Throws NullPointerException when no scheduler is provided, before any presenter exists.
    Preconditions.checkNotNull(scheduler);
    presenter =
        new ActionDescriptionPresenter(contentRepository, courseRepository, disposables, scheduler);
    // These injections complete the presenter before initPresenter takes it.
    ActionPresenterInjector.injectHandler(presenter, component.accountSwitcher());
    ActionPresenterInjector.injectProvider(presenter, component.uploadManagerProvider.get());
    ActionPresenterInjector.injectManager(presenter, component.rewardRepository());
    initPresenter(presenter);
  }
}
