/*
 * Marks the bottom controllers GONE when their hide animation ends, so they stay on screen while
 * the animation plays out.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.view.animation.Animation;

public final class ControllersHideAnimationListener implements Animation.AnimationListener {
    public final VideoActivity activity;

    public ControllersHideAnimationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Also lets HideControllersTask and VideoTouchListener see the bar as hidden, because both
        // of them check its visibility.
        activity.controllers.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
