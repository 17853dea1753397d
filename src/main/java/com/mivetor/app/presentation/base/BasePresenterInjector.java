/*
 * Sets the four injected collaborators of a BasePresenter from outside it: taskQueue (a
 * DeviceInfoProvider), rewardRepository, rewardStore and rewardTracker. The method name never
 * decides the field; each overload writes the one field whose type matches its second parameter,
 * and several names perform the same assignment. Each call just overwrites the field with no
 * check, so passing null clears it and the last call for a field wins. The presenter's fields are
 * assigned directly, so they must stay visible to this package.
 */
package com.mivetor.app.presentation.base;

import app.download.DeviceInfoProvider;
import app.feed.RewardStore;
import app.feed.RewardTracker;
import app.forms.RewardRepository;

/**
 * Sets a presenter's injected collaborators (the queue of tasks, the reward repository, store and
 * tracker). The screens call these under several names; the argument's type picks the field.
 */
public final class BasePresenterInjector {

  /**
   * Only static helpers; the private constructor keeps the class from being instantiated.
   */
  private BasePresenterInjector() {
  }

  /**
   * injectAnalytics has three overloads, and Java picks one at compile time from the argument's
   * static type, so a DeviceInfoProvider lands in taskQueue here while a value typed as
   * RewardStore would go to rewardStore instead.
   */
  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectAnalytics(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * Identical in effect to injectRewardRepository: the given repository replaces rewardRepository.
   */
  public static <V extends BaseView> void injectConfig(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectConnectivity(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectConnectivity(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  /**
   * Of the three injectConnectivity overloads this one takes a RewardTracker, so it sets
   * rewardTracker and nothing connectivity-related.
   */
  public static <V extends BaseView> void injectConnectivity(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectConnectivityMonitor(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  /**
   * Despite the name, the DeviceInfoProvider given goes into taskQueue, exactly as injectTaskQueue
   * does.
   */
  public static <V extends BaseView> void injectDatabaseManager(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectDeviceInfoProvider(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectErrorHandler(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  /**
   * The RewardTracker overload of injectErrorHandler; the RewardRepository overload above writes a
   * different field, so changing the argument's type changes which field is set.
   */
  public static <V extends BaseView> void injectErrorHandler(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectErrorHandling(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectErrorReporter(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectEventBus(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectLogger(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectLogging(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectMessenger(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectPreferences(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectResourceProvider(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectResources(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * Of the two injectResources overloads, the DeviceInfoProvider one sets taskQueue and this one
   * sets rewardRepository; calling both leaves both fields set, since they never overwrite each
   * other.
   */
  public static <V extends BaseView> void injectResources(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectRewardRepository(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectRewardStore(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectRewardTracker(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectSession(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * The three injectSession overloads cover taskQueue, rewardStore and rewardTracker;
   * rewardRepository has no injectSession form.
   */
  public static <V extends BaseView> void injectSession(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectSession(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectSessionRepository(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectSettingsStore(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  /**
   * Sets taskQueue exactly as BasePresenter_MembersInjector.injectTaskQueue does; either may be
   * called, and whichever runs later decides the value.
   */
  public static <V extends BaseView> void injectTaskQueue(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectTracker(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  /**
   * The RewardStore overload of injectTracker fills rewardStore; rewardTracker is set by other
   * names such as injectRewardTracker or injectLogger.
   */
  public static <V extends BaseView> void injectTracker(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectUserManager(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  public static <V extends BaseView> void injectUserSession(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }

  /**
   * Last of the DeviceInfoProvider setters; every one of them, under any name, writes only
   * taskQueue.
   */
  public static <V extends BaseView> void injectUserStore(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }
}
