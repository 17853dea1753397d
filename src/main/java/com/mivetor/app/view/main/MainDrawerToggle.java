/*
 * Drawer toggle for the main screen that runs the activity's queued actions when either drawer
 * opens or closes. When the right drawer opens it scrolls the progress list to the current session
 * and clears the deeplink state. Closing also hides the keyboard and cancels the idle-scroll
 * timer. While a drawer is settling the activity's deferActions flag is true, so actions can be
 * queued instead of run mid-animation.
 */
package com.mivetor.app.view.main;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public final class MainDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle
{
    public final MainActivity activity;

    public MainDrawerToggle(MainActivity activity, Activity activity1, DrawerLayout drawerLayout, Toolbar toolbar)
    {
        // The toggle binds to the second activity argument; the first is kept only for reading the
        // main screen's state.
        super(activity1, drawerLayout, toolbar, com.mivetor.app.R.string.drawer_open, com.mivetor.app.R.string.drawer_close);
        this.activity = activity;
    }

    @Override
    public final void onDrawerOpened(View drawerView)
    {
        super.onDrawerOpened(drawerView);

        if(activity.drawerLayout.isDrawerOpen(activity.drawerRight))
        {
            // A negative current index is clamped to 0, so the list scrolls to its start.
            activity.progressRecyclerView.smoothScrollToPosition(Math.max(activity.sessionAdapter.findCurrentIndex(), 0));
            activity.presenter.updateDeeplinkState(false);
        }

        // Queued actions run after the open completes and the list is then cleared, so each one
        // runs only once.
        for(Runnable action : activity.pendingActions) action.run();
        activity.pendingActions.clear();
    }

    @Override
    public final void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);
        for(Runnable action : activity.pendingActions) action.run();
        activity.pendingActions.clear();
        activity.hideKeyboard2();

        // Cancels the timer set up by MainActivityScrollListener, so no idle-scroll task fires
        // after the drawer closes.
        if(activity.timer != null) activity.timer.cancel();
    }

    @Override
    public final void onDrawerStateChanged(int newState) {activity.deferActions = newState == DrawerLayout.STATE_SETTLING;}
}
