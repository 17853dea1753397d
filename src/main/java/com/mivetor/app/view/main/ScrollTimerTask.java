/*
 * Timer task that moves its work from the timer's background thread onto the UI thread, as
 * ActionRunnable code 10 bound to this task.
 */
package com.mivetor.app.view.main;

import java.util.TimerTask;

import app.dispatch2.ActionRunnable;

public final class ScrollTimerTask extends TimerTask
{
    public final MainActivityScrollListener listener;

    public ScrollTimerTask(MainActivityScrollListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final void run()
    {
        listener.activity.runOnUiThread(new ActionRunnable(10, this));
    }
}
