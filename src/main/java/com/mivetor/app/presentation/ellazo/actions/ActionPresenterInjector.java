package com.mivetor.app.presentation.ellazo.actions;

import dagger.MembersInjector;

import app.forms.AccountSwitcher;
import app.forms.RewardRepository;
import app.di2.UploadManager;

/**
 * These static setters assign fields directly, so the presenter needs no setters for these
 * dependencies.
 */
public final class ActionPresenterInjector implements MembersInjector, javax.inject.Provider {

    public static void injectHandler(ActionPresenter handler, AccountSwitcher accountSwitcher) {
        handler.accountSwitcher = accountSwitcher;
    }

    public static void injectProvider(ActionPresenter provider, UploadManager uploadManager) {
        provider.uploadManager = uploadManager;
    }

    public static void injectManager(ActionPresenter manager, RewardRepository rewardRepository) {
        manager.rewardRepository = rewardRepository;
    }
}
