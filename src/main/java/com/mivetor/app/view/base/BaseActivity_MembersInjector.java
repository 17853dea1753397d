/*
 * Sets BaseActivity's preference store field. injectMembers takes the store from the application
 * component, the same one onCreate assigns, so either order leaves the same value. That lookup
 * goes through the activity's base context, so it needs the activity to be attached. The static
 * setters write the given store to that one field and differ only in name, while injectNavigator
 * also hands a permission manager to action screens.
 */
package com.mivetor.app.view.base;

import dagger.MembersInjector;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.mivetor.Mivetor;

/**
 * Takes the store from the application component, so the application object must be a Mivetor.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    @Override
    public void injectMembers(BaseActivity instance) {
        injectRepository(instance, ((Mivetor) instance.getApplicationContext()).appComponent.preferencesStore());
    }

    public static void injectRepository(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectPreferencesStore(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectActivityDependency(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void inject(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectDependencies(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectActivityDependencies(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectUserSession(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectBase(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    public static void injectActivityApi(BaseActivity instance, PreferencesStore repository) {
        instance.repository = repository;
    }

    /** Sets the base store from the application component and, on an action screen, its permission manager. */
    public static void injectNavigator(BaseActivity instance, app.util.PermissionManager permissionManager) {
        // Here the store always comes from the component. permissionManager reaches only
        // BaseActionActivity instances; other screens ignore it.
        instance.repository = ((Mivetor) instance.getApplicationContext()).appComponent.preferencesStore();
        if (instance instanceof com.mivetor.app.view.actions.BaseActionActivity) {
            com.mivetor.app.view.actions.BaseActionActivityInjector.injectPermissionManager((com.mivetor.app.view.actions.BaseActionActivity) instance, permissionManager);
        }
    }
}
