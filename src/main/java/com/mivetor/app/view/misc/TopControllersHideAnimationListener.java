/*
 * Marks the top controllers GONE when their hide animation ends, so they stay drawn while they
 * animate out.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.view.animation.Animation;

public final class TopControllersHideAnimationListener implements Animation.AnimationListener {
    public final VideoActivity activity;

    public TopControllersHideAnimationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        // HideControllersTask and VideoTouchListener check this visibility to decide the next
        // animation.
        activity.watchControllersTop.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
