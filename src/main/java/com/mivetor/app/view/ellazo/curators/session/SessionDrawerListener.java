/*
 * Reacts to the session screen's drawer opening and closing by reaching into the activity's drawer
 * views, keyboard helper and chapter adapter.
 */
package com.mivetor.app.view.ellazo.curators.session;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class SessionDrawerListener extends DrawerLayout.SimpleDrawerListener {

    public final EditSessionActivity activity;

    public SessionDrawerListener(EditSessionActivity activity) {
        this.activity = activity;
    }

    // Brings the right drawer to the front and hides the keyboard.
    @Override
    public final void onDrawerOpened(View drawerView) {
        activity.drawerRight.bringToFront();
        // A layout pass follows bringToFront so that the changed child order takes effect and the
        // drawer is drawn on top.
        activity.drawerLayout.requestLayout();
        activity.hideSoftKeyboard(drawerView);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        // Every close rebinds the whole chapter list, whatever the drawer changed.
        activity.chapterAdapter.notifyDataSetChanged();
    }
}
