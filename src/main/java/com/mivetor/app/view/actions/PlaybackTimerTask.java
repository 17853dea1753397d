/*
 * A timer task that, on each tick, posts a UI-thread refresh of the playback position and duration
 * labels, and, once playback has advanced, saves the video state and moves the seek bar.
 */
package com.mivetor.app.view.actions;

import java.util.Locale;
import java.util.TimerTask;

import com.google.android.exoplayer2.ExoPlayer;

import app.util.PlayerUtil;

public final class PlaybackTimerTask extends TimerTask {
    public final WatchActivity activity;

    /**
     * Labels use mm:ss, and minutes do not roll over into hours: 125000 ms gives "02:05", and 3725
     * s gives "62:05".
     */
    public static void updateTimeLabels(PlaybackTimerTask playbackTimerTask) {
        long position;
        WatchActivity watchActivity = playbackTimerTask.activity;
        ExoPlayer player = watchActivity.player;
        if (player != null) {
            position = player.getCurrentPosition();
        } else {
            position = 0;
        }
        long positionSeconds = position / 1000;
        long positionMinutes = positionSeconds / 60;
        long positionRemainder = positionSeconds % 60;
        watchActivity.timeCount.setText(String.format(Locale.US, "%02d:%02d", new Object[]{Long.valueOf(positionMinutes), Long.valueOf(positionRemainder)}));
        ExoPlayer player2 = watchActivity.player;
        // The timeElapsed label shows the total duration; a negative duration is clamped to 0.
        long elapsedSeconds = (player2 != null ? Math.max(player2.getDuration(), 0L) : 0L) / 1000;
        long elapsedMinutes = elapsedSeconds / 60;
        long elapsedRemainder = elapsedSeconds % 60;
        watchActivity.timeElapsed.setText(String.format(Locale.US, "%02d:%02d", new Object[]{Long.valueOf(elapsedMinutes), Long.valueOf(elapsedRemainder)}));
        // Skipped at position 0, so nothing is saved before playback moves. Progress is in rounded
        // whole seconds, so 1500 ms becomes 2.
        if (position > 0) {
            int round = (int) Math.round(((double) position) / 1000.0d);
            watchActivity.presenter.saveVideoState(position, watchActivity.player.getDuration());
            watchActivity.videoSeekbar.setProgress(round);
            watchActivity.videoSeekbar.setSecondaryProgress(PlayerUtil.getBufferedPercentage(watchActivity.player));
        }
    }

    public PlaybackTimerTask(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    public void run() {
        // TimerTask runs on the timer's own thread, so the view work is posted to the UI thread.
        this.activity.runOnUiThread(() -> updateTimeLabels(this));
    }
}
