/*
 * A Dagger members injector that fills a BaseRewardPresenter's two injected fields from the
 * AppComponent: the course repository goes into rewardManager and the reward repository into
 * repository. It only sets fields, and it must run before any presenter method that reads them,
 * such as loadReward or filterRewards.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import app.di.AppComponent;
import dagger.MembersInjector;

import app.adapters.CourseRepository;
import app.forms.RewardRepository;

public final class BaseRewardMembersInjector<V extends BaseRewardPresenter.BaseRewardView> implements MembersInjector<BaseRewardPresenter<V>> {
    public final AppComponent component;

    public BaseRewardMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void injectMembers(BaseRewardPresenter<V> instance) {
        injectPresenterService(instance, component.courseRepository());
        injectPresenterDependency(instance, component.rewardRepository());
    }

    public static <V extends BaseRewardPresenter.BaseRewardView> void injectPresenterService(BaseRewardPresenter<V> baseRewardPresenter, CourseRepository courseRepository) {
        // The CourseRepository lands in the field named rewardManager, which loadReward and the
        // reward mappers use for their server calls.
        baseRewardPresenter.rewardManager = courseRepository;
    }

    public static <V extends BaseRewardPresenter.BaseRewardView> void injectPresenterDependency(BaseRewardPresenter<V> baseRewardPresenter, RewardRepository rewardRepository) {
        baseRewardPresenter.repository = rewardRepository;
    }
}
