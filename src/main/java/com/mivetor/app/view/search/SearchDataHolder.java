/*
 * Injected holder that only keeps a RealmRepository for search code.
 */
package com.mivetor.app.view.search;

import app.config.RealmRepository;

import javax.inject.Inject;

public final class SearchDataHolder {
    public final RealmRepository repository;

    @Inject
    public SearchDataHolder(RealmRepository realmRepository) {
        this.repository = realmRepository;
    }
}
