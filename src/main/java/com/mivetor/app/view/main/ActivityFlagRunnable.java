/*
 * Runs after a dialog closes: it clears the activity's dialogShowing flag, then runs the optional
 * positive action and then the optional deeplink callback, skipping either one when it is null.
 */
package com.mivetor.app.view.main;

import com.mivetor.app.presentation.main.DeeplinkCallback;

public final class ActivityFlagRunnable implements Runnable
{
    public final int action;
    public final MainActivity activity;
    public final Runnable positiveAction;
    public final Runnable negativeAction;

    /**
     * The DeeplinkCallback is kept in the Runnable field negativeAction, so it always runs after
     * positiveAction.
     */
    public ActivityFlagRunnable(MainActivity activity, Runnable positiveAction, DeeplinkCallback callback, int action)
    {
        this.action = action;
        this.activity = activity;
        this.positiveAction = positiveAction;
        this.negativeAction = callback;
    }

    @Override
    public final void run()
    {
        // Case 0 and every other code take the same steps, so the value of action does not change
        // what run does.
        switch(action)
        {
            case 0:
            {
                activity.dialogShowing = false;
                if(positiveAction != null) positiveAction.run();
                if(negativeAction != null) negativeAction.run();
                break;
            }
            default:
            {
                activity.dialogShowing = false;
                if(positiveAction != null) positiveAction.run();
                if(negativeAction != null) negativeAction.run();
            }
        }
    }
}
