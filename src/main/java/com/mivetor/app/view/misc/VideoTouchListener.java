/*
 * Touch handler for the video surface that toggles the bottom and top controller bars. Each bar is
 * shown if it is GONE and hidden otherwise, through the show and hide animations whose listeners
 * change the visibility.
 */
package com.mivetor.app.view.misc;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

public final class VideoTouchListener implements View.OnTouchListener {
    public final int myPos;
    public final VideoActivity activity;

    public VideoTouchListener(VideoActivity activity, int myPos) {
        this.myPos = myPos;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The two branches run the same steps, so myPos does not change the result.
        if (myPos == 0) {
            activity.cancelHideTimer();
            View controllers;
            Animation animation;
            // 8 is View.GONE. Each bar is checked on its own, so if the bottom bar is GONE while
            // the top one is VISIBLE, the bottom bar is shown and the top bar is hidden.
            if (activity.controllers.getVisibility() == 8) {
                controllers = activity.controllers;
                animation = activity.showControllersAnimation;
            } else {
                controllers = activity.controllers;
                animation = activity.hideControllersAnimation;
            }
            // The pending auto-hide was cancelled above so that it cannot fire in the middle of
            // this toggle.
            controllers.startAnimation(animation);
            View watchControllersTop;
            Animation topAnimation;
            if (activity.watchControllersTop.getVisibility() == 8) {
                watchControllersTop = activity.watchControllersTop;
                topAnimation = activity.showTopAnimation;
            } else {
                watchControllersTop = activity.watchControllersTop;
                topAnimation = activity.hideTopAnimation;
            }
            watchControllersTop.startAnimation(topAnimation);
        } else {
            activity.cancelHideTimer();
            View controllers;
            Animation animation;
            if (activity.controllers.getVisibility() == 8) {
                controllers = activity.controllers;
                animation = activity.showControllersAnimation;
            } else {
                controllers = activity.controllers;
                animation = activity.hideControllersAnimation;
            }
            controllers.startAnimation(animation);
            View watchControllersTop;
            Animation topAnimation;
            if (activity.watchControllersTop.getVisibility() == 8) {
                watchControllersTop = activity.watchControllersTop;
                topAnimation = activity.showTopAnimation;
            } else {
                watchControllersTop = activity.watchControllersTop;
                topAnimation = activity.hideTopAnimation;
            }
            watchControllersTop.startAnimation(topAnimation);
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still get it.
        return false;
    }
}
