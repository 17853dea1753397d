package com.mivetor.app.view.share;

import app.journey.JourneyPresenter;

/**
 * Sets ShareActivity's injected presenter (a package-private field); AppComponent.inject builds it.
 */
public final class ShareActivity_MembersInjector {

    private ShareActivity_MembersInjector() {
    }

    public static void injectPresenter(ShareActivity instance, JourneyPresenter presenter) {
        instance.presenter = presenter;
    }
}
