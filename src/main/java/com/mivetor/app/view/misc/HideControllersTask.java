/*
 * Timer task that hides the video controllers. It runs on the timer thread, so it hands the work
 * to the UI thread, where hideControllers starts the hide animations.
 */
package com.mivetor.app.view.misc;

import app.dispatch2.ActionRunnable;

import java.util.TimerTask;

public final class HideControllersTask extends TimerTask {
   public final VideoActivity activity;

   @Override
   public final void run() {
      // Views may only be changed on the UI thread, so the action is posted there instead of being
      // run here.
      this.activity.runOnUiThread((Runnable)(new ActionRunnable(13, this)));
   }

    public static void hideControllers(HideControllersTask task) {
        VideoActivity activity = task.activity;
        // Visibility 0 is VISIBLE. Only visible bars are animated out, so a bar that is already
        // GONE is not animated again; the hide listeners set each bar GONE when its animation
        // ends.
        if (activity.controllers.getVisibility() == 0) {
            activity.controllers.startAnimation(activity.hideControllersAnimation);
        }

        if (activity.watchControllersTop.getVisibility() == 0) {
            activity.watchControllersTop.startAnimation(activity.hideTopAnimation);
        }

    }

   public HideControllersTask(VideoActivity activity) {
      this.activity = activity;
   }
}
