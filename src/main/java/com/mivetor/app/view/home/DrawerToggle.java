/*
 * ActionBarDrawerToggle bound to a toolbar, using the drawer_open and drawer_close accessibility
 * strings. Opened and closed events go straight to the base class.
 */
package com.mivetor.app.view.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivetor.app.R;

/**
 * Drawer toggle
 */
public final class DrawerToggle extends ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    /**
     * The empty body means drawer state changes, such as dragging, trigger nothing here.
     */
    @Override
    public final void onDrawerStateChanged(int newState) {}
}
