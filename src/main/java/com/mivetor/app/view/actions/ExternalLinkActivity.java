/*
 * Presents an action that points to an external link and hands that link to other apps. onCreate
 * builds an ActionTitlePresenter by hand from the application's component, attaches it, and then
 * opens the action's content URL at once through an ACTION_VIEW intent. Tapping the link text
 * opens an options dialog. The choice comes back through onOptionTypeSelected, which either copies
 * the URL to the clipboard or opens it again. The presenter fills the texts through showBreadcrumb
 * and showSubtitle and is detached in onDestroy.
 */
package com.mivetor.app.view.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenterMembersInjector;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.base.BaseActivity_MembersInjector;
import com.mivetor.app.view.dialogs.OnOptionTypeListener;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.download.DeviceInfoProvider;
import io.reactivex.disposables.CompositeDisposable;
import app.util.IntentUtils;
import app.util.LocaleUtils;
import app.di.AppComponent;
import app.di.AppModule;
import app.sessiondb.CompositeDisposableFactory;
import app.download.DeviceInfoProvider;
import org.parceler.Parcels;
import app.config.RealmRepository;
import dagger.internal.Preconditions;
import app.presenter.action.ActionTitlePresenter;
import io.reactivex.Scheduler;
import app.forms.LocalStore;
import app.forms.NotesRenderer;

import java.util.ArrayList;

import javax.inject.Inject;

public class ExternalLinkActivity extends BaseActionActivity<ActionTitlePresenter.InternalView>
    implements ActionTitlePresenter.InternalView, View.OnClickListener, OnOptionTypeListener {
  @Inject ActionTitlePresenter presenter;
  @BindView(R.id.linkTitle) TextView title;
  @BindView(R.id.actionTitle) TextView actionTitle;
  @BindView(R.id.actionLink) TextView actionLink;
  @BindView(R.id.actionDescription) TextView actionDescription;

  @Override public final int getLayoutId() {
    return R.layout.action_external_link;
  }

  /**
   * Opens the given URL in whatever app handles ACTION_VIEW, through
   * IntentUtils.startIntentSafely; despite the name, no title text is set.
   */
  @Override public final void showTitle(String url) {
    IntentUtils.startIntentSafely(this, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }

  /**
   * Receives the choice made in the dialog that onClick opens; both link options read the URL from
   * the presenter's action model, and CANCEL matches no case, so it does nothing.
   */
  @Override public final void onOptionTypeSelected(OptionType optionType) {
    switch (optionType) {
      case COPY_LINK:
        copyLink(presenter.actionModel.getContentUrl());
        break;
      case VISIT_LINK:
        // Routed through the view held by the presenter rather than by calling showTitle on this
        // activity directly.
        presenter.view.showTitle(presenter.actionModel.getContentUrl());
        break;
    }
  }

  @Override public final void showBreadcrumb(String title, String moduleTitle, String fullUrl) {
    // Only the link title is mapped through LocaleUtils.lookupUserAction; the module title and the
    // URL are shown as given.
    this.title.setText(LocaleUtils.lookupUserAction(this, title));
    this.actionTitle.setText(moduleTitle);
    this.actionLink.setText(fullUrl);
  }

  @Override public final void showSubtitle(String subtitle) {
    actionDescription.setText(subtitle);
  }

  /** Puts the link on the clipboard. */
  public final void copyLink(String url) {
    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // The URL serves as both the clip's label and its text.
    clipboard.setPrimaryClip(android.content.ClipData.newPlainText(url, url));
  }

  @Override public final void bindListeners() {
    // The base listeners are bound first; this override only adds the click handler on the link
    // text.
    super.bindListeners();

    actionLink.setOnClickListener(this);
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent == null) {
      // Without an intent nothing below runs: no presenter is built or attached and no link is
      // opened.
      return;
    }

    // Dependencies are pulled by hand from the application component rather than injected, so the
    // application context must be the Mivetor class or this cast fails.
    AppComponent component = ((Mivetor) getApplicationContext()).component;
    BaseActivity_MembersInjector.injectActivityDependency(this, component.activityDependency());
    BaseActionActivityInjector.injectPermissionManager(this, component.activityConfig());
    DeviceInfoProvider networkHelper = component.networkHelperProvider.get();
    LocalStore localStore = component.localStore();
    NotesRenderer notesRenderer = component.notesRenderer();
    SessionStateManager sessionStateManager = component.sessionStateManagerProvider.get();
    DeviceInfoProvider deviceInfoProvider = component.deviceInfoProvider();
    AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
    RealmRepository realmRepository = AppComponent.realmRepository();
    AppModule module = component.module;
    CompositeDisposable disposables = CompositeDisposableFactory.provide(module);
    Scheduler scheduler = module.scheduler();
    Preconditions.checkNotNull(scheduler);
    // The arguments are positional and must follow the constructor's parameter order; the
    // scheduler has been null-checked just above before it is handed over.
    presenter = new ActionTitlePresenter(
        networkHelper,
        localStore,
        notesRenderer,
        sessionStateManager,
        component.userSearch(),
        analyticsTracker,
        realmRepository,
        disposables,
        scheduler);

    // These setters fill presenter members that the constructor does not take. They run before
    // attachPresenter, so the presenter is complete when it is attached.
    BasePresenterMembersInjector.setTaskQueue(presenter, component.networkHelperProvider.get());
    BasePresenterMembersInjector.setRewardRepository(presenter, component.rewardRepository());
    BasePresenterMembersInjector.setRewardStore(presenter, component.routerProvider.get());
    BasePresenterMembersInjector.setRewardTracker(presenter, component.lifecycleProvider.get());

    // Sets a default description from a format string filled with the app name; a later
    // showSubtitle call replaces it.
    actionDescription.setText(getString(R.string.activity_external_description,
        getString(R.string.app_name)));

    attachPresenter(presenter);
    // The action arrives wrapped by Parceler under the extra_action_data key, and its content URL
    // is opened as soon as the screen is created.
    showTitle(((ActionModel) Parcels.unwrap(intent.getParcelableExtra("extra_action_data"))).getContentUrl());
  }

  @Override public void onClick(View v) {
    // The list is rebuilt on every click, but the dialog appears only when the clicked view is the
    // link text.
    ArrayList<OptionType> options = new ArrayList<>();
    options.add(OptionType.COPY_LINK);
    options.add(OptionType.VISIT_LINK);
    options.add(OptionType.CANCEL);
    if (v.getId() == R.id.actionLink) {
      OptionsDialogFragment.newInstance(options).show(getSupportFragmentManager(), "OptionsDialogFragment");
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // The presenter is detached only after the base class has finished its own teardown.
    presenter.detachView();
  }
}
