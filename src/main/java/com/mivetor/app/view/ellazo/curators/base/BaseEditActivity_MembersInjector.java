/*
 * Dagger member injector for BaseEditActivity. It takes the PermissionManager from the
 * application's appComponent, so the application context must be a Mivetor or the cast throws
 * ClassCastException.
 */
package com.mivetor.app.view.ellazo.curators.base;

import com.mivetor.app.view.mivetor.Mivetor;
import dagger.MembersInjector;

import app.util.PermissionManager;

public final class BaseEditActivity_MembersInjector
    implements MembersInjector<BaseEditActivity>
{
    @Override
    public void injectMembers(BaseEditActivity instance)
    {
        injectPermissionManager(instance, ((Mivetor) instance.getApplicationContext()).appComponent.permissionManager());
    }


    public static void injectPermissionManager(BaseEditActivity baseeditactivity, PermissionManager permissionmanager)
    {
        baseeditactivity.permissionManager = permissionmanager;
    }
}
