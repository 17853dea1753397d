/*
 * Stores one PermissionManager instance on both of an action screen's permission fields, so code
 * that reads either field gets the same object.
 */
package com.mivetor.app.view.actions;

import app.util.PermissionManager;

/**
 * Sets an action screen's injected permission manager.
 */
public final class BaseActionActivityInjector {

    private BaseActionActivityInjector() {
    }

    public static void injectPermissionManager(BaseActionActivity instance, PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
        instance.permissionHelper = permissionManager;
    }

    /**
     * Has the same effect as injectPermissionManager and sets both fields.
     */
    public static void injectActionController(BaseActionActivity instance, PermissionManager permissionManager) {
        injectPermissionManager(instance, permissionManager);
    }
}
