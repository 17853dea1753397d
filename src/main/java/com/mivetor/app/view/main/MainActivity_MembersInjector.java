/*
 * Holds static setters that copy dependencies, already built elsewhere, into fields of
 * MainActivity, ProgramSelectGroupDialogFragment and CourseActivity. Nothing is resolved or
 * checked here: each method only assigns, so the caller decides the values and when injection
 * happens.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.main.MainPresenter2;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import app.util.OnboardingTourHelper;
import app.util.PermissionManager;

/**
 * Sets the injected fields of the main screens (package-private, so set from their own package);
 * AppComponent.inject builds the values.
 */
public final class MainActivity_MembersInjector {

    /**
     * Holds only static methods and is never instantiated.
     */
    private MainActivity_MembersInjector() {
    }

    /**
     * Has to run before MainActivity touches any of these five fields; each value is stored
     * exactly as passed, null included.
     */
    public static void inject(MainActivity instance, SessionManager sessionManager, PreferencesStore userInfo,
            MainPresenter2 presenter, PermissionManager permissionHelper, OnboardingTourHelper tutorialHelper) {
        instance.sessionManager = sessionManager;
        instance.userInfo = userInfo;
        instance.presenter = presenter;
        instance.permissionHelper = permissionHelper;
        instance.tutorialHelper = tutorialHelper;
    }

    public static void injectPresenter(ProgramSelectGroupDialogFragment instance,
            com.mivetor.app.presentation.main.ProgramOptionsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPresenter(CourseActivity instance, com.mivetor.app.presentation.main.MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
