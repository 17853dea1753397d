/*
 * Dagger members injector for BaseActionActivity: injectMembers takes a PermissionManager from its
 * provider on each call and assigns it to the activity's permissionManager field, and the static
 * injectDependency makes the same assignment for a given instance.
 */
package com.mivetor.app.view.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.util.PermissionManager;

public final class ActivityMembersInjector implements MembersInjector<BaseActionActivity> {

    private final Provider<PermissionManager> permissionManagerProvider;

    public ActivityMembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    @Override
    public void injectMembers(BaseActionActivity instance) {
        injectDependency(instance, permissionManagerProvider.get());
    }

    public static void injectDependency(BaseActionActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }
}
