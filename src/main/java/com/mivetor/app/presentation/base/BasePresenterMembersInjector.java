package com.mivetor.app.presentation.base;

import dagger.MembersInjector;

import j6.DeviceInfoProvider;

import app.forms.RewardRepository;

import app.feed.RewardStore;
import app.feed.RewardTracker;

/**
 * injectMembers does nothing; fields are set only when the static methods below are called, so a
 * presenter injected only through injectMembers keeps null collaborators.
 */
public final class BasePresenterMembersInjector<V extends BaseView> implements MembersInjector<BasePresenter<V>> {

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    // Fields are injected through the static methods below.
  }

  public static <V extends BaseView> void injectRewardTracker(BasePresenter<V> baseViewBasePresenter,
      RewardTracker rewardTracker) {
    // The caller must supply each collaborator before fetchRewards, rateReward or
    // subscribeToRewards use it.
    baseViewBasePresenter.rewardTracker = rewardTracker;
  }

  public static <V extends BaseView> void injectRewardStore(BasePresenter<V> baseViewBasePresenter,
      RewardStore rewardStore) {
    baseViewBasePresenter.rewardStore = rewardStore;
  }

  public static <V extends BaseView> void injectRewardRepository(
      BasePresenter<V> baseViewBasePresenter,
      RewardRepository rewardRepository) {
    baseViewBasePresenter.rewardRepository = rewardRepository;
  }

  public static <V extends BaseView> void injectTaskQueue(BasePresenter<V> baseViewBasePresenter,
      DeviceInfoProvider taskQueue) {
    baseViewBasePresenter.taskQueue = taskQueue;
  }
}
