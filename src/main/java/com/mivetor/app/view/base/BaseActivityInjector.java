/*
 * Holds eight static setters that all write the given store into the screen's repository field.
 * They differ only in name, so any of them can be used and the last call wins.
 */
package com.mivetor.app.view.base;

import com.mivetor.app.repository.app.PreferencesStore;

/**
 * Sets a screen's injected preferences store; the screens call this under several names.
 */
public final class BaseActivityInjector {

    /**
     * The constructor is private, so only the static methods are used.
     */
    private BaseActivityInjector() {
    }

    /**
     * Sets the field directly with no null check, so passing null clears it.
     */
    public static void inject(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectPreferencesStore(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectRepository(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectUserSession(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectSession(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectPreferences(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectDependencies(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectAppRepository(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }
}
