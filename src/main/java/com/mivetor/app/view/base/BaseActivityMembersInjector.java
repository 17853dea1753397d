/*
 * Holds two static setters, both writing the given store into the screen's repository field; a
 * null argument is stored as it is.
 */
package com.mivetor.app.view.base;

import com.mivetor.app.repository.app.PreferencesStore;

/**
 * Sets a screen's injected preferences store, as BaseActivityInjector does.
 */
public final class BaseActivityMembersInjector {

    /**
     * The class cannot be instantiated, so callers use the static methods.
     */
    private BaseActivityMembersInjector() {
    }

    public static void injectRepository(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectAppRepository(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }
}
