/*
 * Ties the seek bar to the player. While the user drags, the periodic progress updates are stopped
 * and the position in seconds is recorded; on release the player seeks there and the updates start
 * again.
 */
package com.mivetor.app.view.misc;

import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import app.util.PlayerUtil;

import java.util.Timer;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoActivity activity;

    public SeekBarListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user are handled; the setProgress calls from TimeUpdateTask arrive
        // with fromUser false and are ignored.
        if (fromUser) {
            activity.cancelProgressTimer();
            activity.cancelHideTimer();
            activity.playbackPositionSeconds = progress;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // This stops the periodic updates, so they cannot move the thumb while the user holds it.
        activity.cancelProgressTimer();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ExoPlayer player = activity.player = PlayerUtil.ensurePlayer(activity, activity.player);
        // The progress is in seconds, so a thumb released at 90 seeks to 90000 ms.
        long position = activity.playbackPositionSeconds * 1000L;
        player.seekTo(position);
        // This runs before progressTimer is replaced by a new Timer that updates at once and then
        // every 500 ms.
        activity.cancelProgressTimer();
        (activity.progressTimer = new Timer()).scheduleAtFixedRate(new TimeUpdateTask(activity), 0L, 500L);
        activity.scheduleHideControls();
    }
}
