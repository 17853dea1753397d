/*
 * Scroll listener for the right drawer's progress list: it starts a three-second timer when
 * scrolling stops and cancels it when scrolling resumes. While the list moves it shows the
 * scroll-to-top button on upward scrolls and the scroll-to-bottom button on downward ones. The
 * timer lives on the activity, so MainDrawerToggle can cancel it when the drawer closes.
 */
package com.mivetor.app.view.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Timer;

public final class MainActivityScrollListener extends RecyclerView.OnScrollListener
{
    public final MainActivity activity;

    public MainActivityScrollListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int state)
    {
        // State 0 is RecyclerView's idle state; after 3000 ms idle, ScrollTimerTask hands its work
        // to the UI thread.
        if(state == 0)
        {
            activity.timer = new Timer();
            activity.timer.schedule(new ScrollTimerTask(this), 3000);
        } else if(activity.timer != null)
        {
            activity.timer.cancel();
            activity.timer = null;
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy)
    {
        // A negative dy means content moved toward the top; dy of 0 changes neither button.
        if(dy < 0)
        {
            // The visibility checks skip redundant setVisibility calls on every scroll frame.
            if(activity.rightDrawerScrollToTop.getVisibility() != View.VISIBLE) activity.rightDrawerScrollToTop.setVisibility(View.VISIBLE);
            if(activity.rightDrawerScrollToBottom.getVisibility() != View.GONE) activity.rightDrawerScrollToBottom.setVisibility(View.GONE);
        }
        else if(dy > 0)
        {
            if(activity.rightDrawerScrollToTop.getVisibility() != View.GONE) activity.rightDrawerScrollToTop.setVisibility(View.GONE);
            if(activity.rightDrawerScrollToBottom.getVisibility() != View.VISIBLE) activity.rightDrawerScrollToBottom.setVisibility(View.VISIBLE);
        }
    }
}
