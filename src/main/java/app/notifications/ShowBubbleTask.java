/*
 * Slides the presenter's notification view so that its bottom edge sits just above the navigation
 * bar, then marks the bubble as shown. Nothing happens if the weakly held view is gone or no
 * activity is current.
 */
package app.notifications;

import android.view.View;

import app.reprosteps.ActivityTracker;

import app.support.ProfileFieldMapper;

public final class ShowBubbleTask implements Runnable {
    public final NotificationPresenter controller;

    public ShowBubbleTask(NotificationPresenter controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        View view = controller.viewRef != null ? (View) controller.viewRef.get() : null;

        if (view != null && ActivityTracker.instance.getCurrentActivity() != null) {
            int screenHeight = ProfileFieldMapper.getScreenHeight(ActivityTracker.instance.getCurrentActivity());
            int height = view.getHeight();
            // Example: a screen height of 2000, a navigation bar of 120 and a view height of 300
            // give a target y of 1580.
            int translationY = screenHeight
                    - (ProfileFieldMapper.getNavigationBarHeight(ActivityTracker.instance.getCurrentActivity()) + height);

            view.setVisibility(View.VISIBLE);
            view.animate()
                    .y(translationY)
                    .setListener(null)
                    .start();
            // bubbleShown is set as soon as the animation starts, not when it ends.
            controller.bubbleShown = true;
        }
    }
}
