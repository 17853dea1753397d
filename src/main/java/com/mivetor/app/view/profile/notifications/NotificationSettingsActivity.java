/*
 * Shows the notification settings screen: a list of push, email, daily, marketing and header rows
 * whose toggles call back into this activity. onCreate builds a SettingsPresenter by hand from the
 * application's AppComponent, sets up the list, and then subscribes to the current user's
 * settings. The activity acts as the presenter's SettingsView: showItems fills the list, and
 * showLoadError redraws it and shows an error dialog. The update methods send each toggle change
 * as a network call on the IO scheduler, with results delivered on the main thread to the
 * presenter's updates and hideHandler. All subscriptions go into the presenter's
 * CompositeDisposable, which onDestroy clears.
 */
package com.mivetor.app.view.profile.notifications;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.api.GlobalNotificationPayload;
import com.mivetor.app.models.api.UserMailChimpMemberUpdatePayload;
import com.mivetor.app.presentation.base.BasePresenterInjector;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseActivityInjector;
import com.mivetor.app.view.mivetor.Mivetor;

import combine.IndexedCombiner;

import app.config.RealmRepository;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ServiceProvider;

import app.view.dialog.ThemedDialog;

import app.listitems.ListItem;

import app.di2.BusinessRepository;

import app.dispatch.MarketingMetadataUpdater;

import app.settings2.SettingsPresenter;

import app.changes.ActionHandler;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the three listener interfaces so the same instance can be handed to the adapter for
 * every kind of toggle row.
 */
public class NotificationSettingsActivity extends BaseActivity implements SettingsPresenter.SettingsView, DailyNotificationListener, EmailNotificationListener,
  MarketingNotificationListener {

  public static final int DEFAULT_INDEX = 0;
  /**
   * Created in onCreate; showItems and showLoadError dereference it, so they must not run before
   * then.
   */
  public PushNotificationsAdapter adapter;

  @BindView(R.id.recycleViewPushNotifications)
  RecyclerView recyclerView;
  @BindView(R.id.toolbar_settings_title)
  TextView headerText;
  @BindView(R.id.backArrow)
  ImageView backArrow;

  @Inject
  SettingsPresenter presenter;

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_push_notifications;
  }

  @Override
  public void showLoadError() {
    // Rebinding all rows redraws each one from the stored items, then the change-error text is
    // passed to loadItem with the regular dialog style.
    adapter.notifyDataSetChanged();
    loadItem(R.string.notifications_change_error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
  }

  /**
   * Sends the opposite of the current setting for one tag; for example, with currentUserSetting
   * true the payload maps the tag to false. The raw HashMap holds only that one entry.
   */
  public final void updateGlobalNotification(String notificationTag, boolean currentUserSetting) {
    SettingsPresenter settingsPresenter = presenter;
    CompositeDisposable disposables = settingsPresenter.disposables;
    MarketingMetadataUpdater repository = settingsPresenter.repository;
    HashMap map = new HashMap<>();
    map.put(notificationTag, !currentUserSetting);
    GlobalNotificationPayload payload = new GlobalNotificationPayload(map);
    // Runs on the IO scheduler and reports to the presenter's handlers on the main thread; adding
    // it to the disposables lets onDestroy cancel it.
    disposables.add(repository.api.api.setGlobalNotification(payload).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(settingsPresenter.updates, settingsPresenter.hideHandler));
  }

  /**
   * Updates the marketing metadata and the MailChimp membership together. The flag is passed as
   * is, not inverted: true sends UPDATE, false sends DELETE, and the same flag goes to
   * sendMarketingMetadata.
   */
  public final void updateMailChimpMember(boolean currentUserSetting) {
    SettingsPresenter settingsPresenter = presenter;
    CompositeDisposable disposables = settingsPresenter.disposables;
    MarketingMetadataUpdater repository = settingsPresenter.repository;
    Observable marketingUpdate = repository.sendMarketingMetadata(currentUserSetting);
    UserMailChimpMemberUpdatePayload.MailChimpAction action = currentUserSetting
      ? UserMailChimpMemberUpdatePayload.MailChimpAction.UPDATE
      : UserMailChimpMemberUpdatePayload.MailChimpAction.DELETE;
    BusinessRepository remoteSource = repository.api;
    UserMailChimpMemberUpdatePayload payload = new UserMailChimpMemberUpdatePayload(action);
    // zip emits only after both the metadata update and the membership call have emitted, joining
    // them with an IndexedCombiner; an error from either one goes to hideHandler.
    disposables.add(Observable.zip(marketingUpdate, remoteSource.api.updateMailChimpMember(payload).subscribeOn(Schedulers.io()), new IndexedCombiner(20))
      .observeOn(AndroidSchedulers.mainThread()).subscribe(settingsPresenter.updates, settingsPresenter.hideHandler));
  }

  /**
   * Chooses the endpoint from the flag as given: true calls setPushNotificationOn for the id, and
   * false calls setPushNotificationOff.
   */
  public final void updatePushNotification(String notificationId, boolean currentUserSetting) {
    SettingsPresenter settingsPresenter = presenter;
    CompositeDisposable disposables = settingsPresenter.disposables;
    BusinessRepository remoteSource = settingsPresenter.repository.api;
    disposables.add((currentUserSetting ? remoteSource.api.setPushNotificationOn(notificationId).subscribeOn(Schedulers.io())
      : remoteSource.api.setPushNotificationOff(notificationId).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread())
      .subscribe(settingsPresenter.updates, settingsPresenter.hideHandler));
  }

  @Override
  public void showItems(List<ListItem> items) {
    PushNotificationsAdapter pushNotificationsAdapter = adapter;
    ArrayList<ListItem> adapterItems = pushNotificationsAdapter.items;
    // The adapter keeps its own list, so the new items are copied in rather than the caller's list
    // being kept; a full refresh follows because any row may have changed.
    adapterItems.clear();
    adapterItems.addAll(items);
    pushNotificationsAdapter.notifyDataSetChanged();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The bound views used below must already be set when this call returns.
    super.onCreate(savedInstanceState);
    // Manual wiring of the activity and presenter dependencies
    AppComponent component = ((Mivetor) getApplicationContext()).appComponent;
    BaseActivityInjector.injectSession(this, component.session());
    MarketingMetadataUpdater repository = component.marketingMetadataUpdater();
    RealmRepository realmRepository = AppComponent.realmRepository();
    AppModule appModule = component.appModule;
    CompositeDisposable disposables = ServiceProvider.provideCompositeDisposable(appModule);
    Scheduler scheduler = appModule.scheduler();
    // Throws if the module returns a null scheduler, before the presenter is built with it.
    dagger.internal.Preconditions.checkNotNullFromProvides(scheduler);
    SettingsPresenter settingsPresenter = new SettingsPresenter(repository, realmRepository, disposables, scheduler);
    BasePresenterInjector.injectSession(settingsPresenter, component.sessionProvider.get());
    BasePresenterInjector.injectTracker(settingsPresenter, component.tracker());
    BasePresenterInjector.injectConnectivity(settingsPresenter, component.connectivityProvider.get());
    com.mivetor.app.presentation.base.BasePresenterMembersInjector.injectPreferences(settingsPresenter, component.preferencesProvider.get());
    presenter = settingsPresenter;

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(mLayoutManager);
    // The activity passes itself as the daily, email and marketing listener.
    adapter = new PushNotificationsAdapter(this, this, this);
    recyclerView.setAdapter(adapter);
    // Declares that item changes never resize the RecyclerView, so it can skip relayout on
    // updates.
    recyclerView.setHasFixedSize(true);
    backArrow.setOnClickListener(v -> finish());

    SettingsPresenter boundPresenter = presenter;
    // The view and the adapter are both set before subscribing, so any result delivered through
    // the view callbacks finds them in place.
    boundPresenter.view = this;
    CompositeDisposable presenterDisposables = boundPresenter.disposables;
    // Watches the current user on the presenter's scheduler and maps each emission through an
    // ActionHandler bound to the presenter.
    Flowable settings = boundPresenter.api.observeCurrentUser(boundPresenter.scheduler).flatMap(new ActionHandler(14, boundPresenter));
    Scheduler presenterScheduler = boundPresenter.scheduler;
    // Lists go to listHandler and errors to errorHandler; the subscription is kept in the
    // presenter's disposables.
    presenterDisposables.add(bridge.RxCalls.schedule(settings, 7, presenterScheduler).subscribe(boundPresenter.listHandler, boundPresenter.errorHandler));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing disposes every pending settings subscription and update call, so none of them
    // delivers to the finished activity; the composite stays usable for later adds.
    presenter.disposables.clear();
  }
}
