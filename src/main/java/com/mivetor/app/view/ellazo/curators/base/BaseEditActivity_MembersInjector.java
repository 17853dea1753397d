package com.mivetor.app.view.ellazo.curators.base;

import dagger.MembersInjector;

import app.util.PermissionManager;

public final class BaseEditActivity_MembersInjector
    implements MembersInjector<BaseEditActivity>
{

    /**
     * Sets the field directly, so it is available only after injection.
     */
    public static void injectPermissionManager(BaseEditActivity baseeditactivity, PermissionManager permissionmanager)
    {
        baseeditactivity.permissionManager = permissionmanager;
    }
}
