/*
 * Edits a link action: shows its title, summary, interaction minutes and content URL, and forwards
 * each edit of the URL field, trimmed, to an ActionMetaPresenter. onCreate builds and wires that
 * presenter by hand and then passes it to initPresenter.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import app.adapters.CourseRepository;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import dagger.internal.Preconditions;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionMetaPresenter;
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

import app.reactive.ValueHolder;

import io.reactivex.Scheduler;

public class EditLinkActionActivity
    extends BaseEditActionActivity<ActionMetaPresenter.ActionMetaView>
    implements ActionMetaPresenter.ActionMetaView{

  @BindView(R.id.contentUrlText) TextView contentUrlText;
  @BindView(R.id.contentUrl) EditText contentUrlEdit;

  @Inject ActionMetaPresenter presenter;

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_edit_link_layout;
  }

  @Override
  public final void showSummary(String title, String summary,
      String contentUrl, int zapMinutes) {
    onTextSelected(summary);
    actionTitle.setText(title);
    // Moves the cursor to the end, for example position 5 for "Intro"; a null title would throw
    // here.
    actionTitle.setSelection(title.length());
    setInteractionMinutes(zapMinutes);
    // setText fires ContentUrlTextWatcher, so the trimmed URL also reaches contentSubject through
    // contentUrlChanged.
    contentUrlEdit.setText(contentUrl);
  }


  @OnTextChanged(R.id.contentUrl)
  public void contentUrlChanged(CharSequence text) {
    // Leading and trailing spaces are dropped, so " page " becomes "page", before being wrapped in
    // a ValueHolder.
    presenter.contentSubject.onNext(new ValueHolder<>(String.valueOf(text).trim()));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final AppComponent component = ((Mivetor) getApplicationContext()).component;
    // The application component, reached by casting the application context to Mivetor, supplies
    // the base activity's dependencies before the presenter is built.
    BaseActivity_MembersInjector.inject(this, component.createNetworkHelper());
    BaseEditActivity_MembersInjector.injectPermissionManager(this, component.createLocalSource());
    ContentRepository contentRepository = AppComponent.contentRepository();
    CourseRepository courseRepository = component.courseRepositoryProvider.get();
    AppModule appModule = component.appModule;
    CompositeDisposable disposables = ServiceProvider.provideDisposables(appModule);
    Scheduler scheduler = appModule.provideScheduler();
    // Fails with NullPointerException if the module returns no scheduler, before the presenter is
    // created.
    Preconditions.checkNotNull(scheduler);
    presenter =
        new ActionMetaPresenter(contentRepository, courseRepository, disposables, scheduler);
    // Handler, provider and manager are set on the presenter before initPresenter receives it.
    ActionPresenterInjector.injectHandler(presenter, component.accountSwitcher());
    ActionPresenterInjector.injectProvider(presenter, component.uploadManagerProvider.get());
    ActionPresenterInjector.injectManager(presenter, component.rewardRepository());
    initPresenter(presenter);
  }
}
