/*
 * Shows the bottom controllers when their show animation starts and, unless playback has ended,
 * queues the auto-hide.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.exoplayer2.ExoPlayer;

public final class ControllersShowAnimationListener implements Animation.AnimationListener {
    public final VideoActivity activity;

    public ControllersShowAnimationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The bar becomes VISIBLE at the start, so the animation draws it as it runs in.
        activity.controllers.setVisibility(View.VISIBLE);
        ExoPlayer player = activity.player;
        // 4 is the ended playback state
        if (player != null && player.getPlaybackState() != 4) {
            // With no player, or when playback has ended, the controllers stay up until the user
            // hides them.
            activity.scheduleHideControls();
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}
}
