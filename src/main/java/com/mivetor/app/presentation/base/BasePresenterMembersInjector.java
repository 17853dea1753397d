/*
 * Sets BasePresenter's four injected fields from outside its constructor. injectMembers does
 * nothing itself. Each static method writes its second argument straight into one field, and the
 * argument's type, not the method's name, picks the field: DeviceInfoProvider goes to taskQueue,
 * RewardTracker to rewardTracker, RewardStore to rewardStore and RewardRepository to
 * rewardRepository. Sharing BasePresenter's package is what lets these methods reach its
 * package-private fields. No method checks for null, and when several methods write the same
 * field, the last call wins.
 */
package com.mivetor.app.presentation.base;

import dagger.MembersInjector;

import app.download.DeviceInfoProvider;

import app.forms.RewardRepository;

import app.feed.RewardStore;
import app.feed.RewardTracker;

public final class BasePresenterMembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {

  /**
   * Leaves the instance untouched, so all four fields stay null until the static methods run.
   */
  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * rewardTracker is refreshed by signalRewardUpdate and combined with the store stream in
   * subscribeToRewards.
   */
  public static <V extends BaseView> void injectRewardTracker(BasePresenter<V> baseViewBasePresenter,
      RewardTracker rewardTracker) {
    baseViewBasePresenter.rewardTracker = rewardTracker;
  }

  /**
   * rewardStore supplies the observeRewards stream that subscribeToRewards reads.
   */
  public static <V extends BaseView> void injectRewardStore(BasePresenter<V> baseViewBasePresenter,
      RewardStore rewardStore) {
    baseViewBasePresenter.rewardStore = rewardStore;
  }

  /**
   * rewardRepository is passed into fetchRewards' deferred query and null-checked there through
   * getClass().
   */
  public static <V extends BaseView> void injectRewardRepository(
      BasePresenter<V> baseViewBasePresenter,
      RewardRepository rewardRepository) {
    baseViewBasePresenter.rewardRepository = rewardRepository;
  }

  /**
   * taskQueue receives the tasks built by rateReward and markRewardSeen. The field is public, so
   * it can also be set without this method.
   */
  public static <V extends BaseView> void injectTaskQueue(BasePresenter<V> baseViewBasePresenter,
      DeviceInfoProvider taskQueue) {
    baseViewBasePresenter.taskQueue = taskQueue;
  }

  /**
   * Same effect as injectTaskQueue.
   */
  public static <V extends BaseView> void injectAccount(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * injectAnalytics has three overloads chosen by the second argument's type: this one sets
   * taskQueue, and the next two set rewardStore and rewardTracker. A bare null argument does not
   * compile, because the call is ambiguous.
   */
  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * RewardStore overload: sets rewardStore and leaves the other fields as they are.
   */
  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * RewardTracker overload: sets rewardTracker and leaves the other fields as they are.
   */
  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  /**
   * Same effect as injectRewardRepository.
   */
  public static <V extends BaseView> void injectApiClient(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectAppState(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * Sets rewardStore; calling it after injectRewardStore replaces the store set earlier.
   */
  public static <V extends BaseView> void injectAuth(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectConnectivity(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectConnectivityChecker(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectConnectivityMonitor(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectDeviceInfoProvider(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectDeviceRepository(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * injectErrorHandler is overloaded for RewardRepository, RewardStore and RewardTracker. Each
   * overload writes only the field of its own type, so the other fields keep their values.
   */
  public static <V extends BaseView> void injectErrorHandler(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectErrorHandler(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectErrorHandler(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectErrorReporter(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  /**
   * injectEventBus has a RewardStore overload here and a RewardTracker overload next, each setting
   * its matching field.
   */
  public static <V extends BaseView> void injectEventBus(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectEventBus(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectEventTracker(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectLifecycle(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectLocalStore(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectLogger(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * RewardTracker overload of injectLogger; the RewardStore overload above sets rewardStore
   * instead.
   */
  public static <V extends BaseView> void injectLogger(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectMessageBus(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectNavigator(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * RewardTracker overload of injectNavigator, setting rewardTracker.
   */
  public static <V extends BaseView> void injectNavigator(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectNetworkChecker(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectNetworkHelper(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectNetworkMonitor(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  /**
   * RewardStore overload of injectNetworkMonitor; the one above sets rewardRepository.
   */
  public static <V extends BaseView> void injectNetworkMonitor(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectNetworkState(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  /**
   * RewardTracker overload of injectNetworkState; the one above sets rewardRepository.
   */
  public static <V extends BaseView> void injectNetworkState(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectPreferences(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * injectPreferences covers three types: this overload sets rewardRepository, the one above sets
   * taskQueue and the one below sets rewardStore.
   */
  public static <V extends BaseView> void injectPreferences(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectPreferences(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectRealmRepository(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectRepository(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * RewardStore overload of injectRepository; the DeviceInfoProvider overload above sets
   * taskQueue.
   */
  public static <V extends BaseView> void injectRepository(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectResourceProvider(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectResources(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectRouter(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * Sets taskQueue. No method here sets BasePresenter.scheduler, so callers must assign it
   * separately.
   */
  public static <V extends BaseView> void injectScheduler(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * Sets rewardRepository only; the presenter's scheduler is untouched.
   */
  public static <V extends BaseView> void injectSchedulers(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectSession(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectSessionManager(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * RewardTracker overload of injectSessionManager; the one above sets taskQueue.
   */
  public static <V extends BaseView> void injectSessionManager(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectSettings(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectState(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectStringProvider(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectStringResources(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectTracker(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectUser(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectUserRepository(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectUserState(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * fetchRewards needs rewardRepository, subscribeToRewards needs rewardStore and rewardTracker,
   * and rateReward and markRewardSeen need taskQueue. All four must be set through these methods
   * before those calls.
   */
  public static <V extends BaseView> void setRewardRepository(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void setRewardStore(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void setRewardTracker(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void setTaskQueue(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }
}
