/*
 * Fills three fields of an ActionPresenter from the application component as a Dagger members
 * injector: the account switcher, an upload manager taken from its provider, and the reward
 * repository. The static setters let each field be assigned on its own, and injectMembers calls
 * all three in turn.
 */
package com.mivetor.app.presentation.ellazo.actions;

import app.di.AppComponent;
import dagger.MembersInjector;

import app.forms.AccountSwitcher;
import app.forms.RewardRepository;
import app.di2.UploadManager;

public final class ActionPresenterInjector implements MembersInjector<ActionPresenter> {
    public final AppComponent component;

    public ActionPresenterInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void injectMembers(ActionPresenter instance) {
        injectHandler(instance, component.accountSwitcher());
        // Taken from the provider at injection time; MediaActionPresenter.resolveUrl uploads
        // through this field, so injection must happen before that call.
        injectProvider(instance, component.uploadManagerProvider.get());
        injectManager(instance, component.rewardRepository());
    }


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
