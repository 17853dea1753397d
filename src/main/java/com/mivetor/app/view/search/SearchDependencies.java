/*
 * Groups the injected stores and the scheduler that SearchResultMapper and SearchHitMapper use to
 * render hits and observe chapters.
 */
package com.mivetor.app.view.search;

import app.config.RealmRepository;
import app.di2.UserSyncRepository;
import app.forms.AccountSwitcher;
import app.forms.LocalStore;

import javax.inject.Inject;

import io.reactivex.Scheduler;

public final class SearchDependencies {
    /**
     * Holds the AccountSwitcher despite its name; SearchHitMapper calls observeChapters on it.
     */
    public final AccountSwitcher cache;
    public final UserSyncRepository client;
    public final LocalStore searchRepository;
    /**
     * Passed to each render and observeChapters call.
     */
    public final Scheduler scheduler;
    public final RealmRepository userRepository;

    @Inject
    public SearchDependencies(LocalStore localStore, RealmRepository realmRepository, AccountSwitcher accountSwitcher, UserSyncRepository userSyncRepository, Scheduler scheduler2) {
        this.searchRepository = localStore;
        this.userRepository = realmRepository;
        this.client = userSyncRepository;
        this.cache = accountSwitcher;
        this.scheduler = scheduler2;
    }
}
