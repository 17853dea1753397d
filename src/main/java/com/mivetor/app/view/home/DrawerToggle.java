package com.mivetor.app.view.home;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle
 */
public final class DrawerToggle extends ActionBarDrawerToggle {

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }

    /**
     * The drawer-opened callback sets the slide position to 1 and then applies h if f is set.
     */
    @Override
    public final void b(View drawerView) {
        h(1f);
        if (f) {
            a.e(h);
        }
    }

    @Override
    public final void c(View drawerView) {
        // The drawer-closed callback sets the slide position to 0 and then applies g if f is set.
        h(0f);
        if (f) {
            a.e(g);
        }
    }

    /**
     * Drawer state changes are ignored on purpose.
     */
    @Override
    public final void d(int newState) {}
}
