/*
 * Static setters for the same four BasePresenter fields, one method per field; injectLifecycle
 * sets rewardTracker and injectRouter sets rewardStore despite their names. Each call overwrites
 * its field, null included, with no check.
 */
package com.mivetor.app.presentation.base;

import app.download.DeviceInfoProvider;
import app.feed.RewardStore;
import app.feed.RewardTracker;
import app.forms.RewardRepository;

/**
 * Sets a presenter's injected collaborators, as BasePresenterInjector does; the argument's type
 * picks the field.
 */
public final class BasePresenter_MembersInjector {

  /**
   * Static use only; the class cannot be instantiated.
   */
  private BasePresenter_MembersInjector() {
  }

  public static <V extends BaseView> void injectLifecycle(BasePresenter<V> presenter, RewardTracker rewardTracker) {
    presenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectRewardRepository(BasePresenter<V> presenter, RewardRepository rewardRepository) {
    presenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectRouter(BasePresenter<V> presenter, RewardStore rewardStore) {
    presenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectTaskQueue(BasePresenter<V> presenter, DeviceInfoProvider taskQueue) {
    presenter.taskQueue = taskQueue;
  }
}
