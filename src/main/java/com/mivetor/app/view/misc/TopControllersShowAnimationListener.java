/*
 * Makes the top controllers visible when their show animation ends and, unless playback has ended,
 * queues the auto-hide.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.view.animation.Animation;

import com.google.android.exoplayer2.ExoPlayer;

public final class TopControllersShowAnimationListener implements Animation.AnimationListener {
    public final VideoActivity activity;

    public TopControllersShowAnimationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Unlike the bottom bar, which is shown when its animation starts, the top bar becomes
        // VISIBLE only when its animation ends.
        this.activity.watchControllersTop.setVisibility(View.VISIBLE);
        ExoPlayer player = this.activity.player;
        // 4 is the ended playback state
        if (player != null && player.getPlaybackState() != 4) {
            // With no player, or once playback has ended, the top bar stays until the user hides
            // it.
            this.activity.scheduleHideControls();
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
