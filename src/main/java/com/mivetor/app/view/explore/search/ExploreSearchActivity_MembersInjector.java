package com.mivetor.app.view.explore.search;

import app.presentation.explore.SearchPresenter;

/**
 * Sets ExploreSearchActivity's injected presenter (a package-private field); AppComponent.inject
 * builds it.
 */
public final class ExploreSearchActivity_MembersInjector {

    private ExploreSearchActivity_MembersInjector() {
    }

    public static void injectPresenter(ExploreSearchActivity instance, SearchPresenter presenter) {
        instance.presenter5 = presenter;
    }
}
