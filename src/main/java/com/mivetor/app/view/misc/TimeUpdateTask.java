/*
 * Timer task that refreshes the video's duration and elapsed-time labels and the seek bar. The run
 * method posts the work to the UI thread, and updateTime reads the player on that thread. The seek
 * position it stores in playbackPositionSeconds is the same field that SeekBarListener writes and
 * seeks from.
 */
package com.mivetor.app.view.misc;

import android.widget.TextView;

import app.dispatch2.ActionRunnable;
import app.util.PlayerUtil;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.Locale;
import java.util.TimerTask;

public final class TimeUpdateTask extends TimerTask {
   public final VideoActivity activity;

   @Override
   public final void run() {
      // Widgets must be updated on the UI thread, and this method runs on the Timer thread.
      this.activity.runOnUiThread((Runnable)(new ActionRunnable(12, this)));
   }

    public static void updateTime(TimeUpdateTask task) {
        VideoActivity activity = task.activity;
        ExoPlayer player = activity.player;
        long duration;
        if (player != null) {
            duration = player.getDuration();
        } else {
            duration = 0L;
        }

        // Milliseconds become whole seconds and are split into minutes and seconds; 125400 ms
        // gives 125 s, shown as "02:05". Minutes do not roll into hours, so 3725000 ms shows
        // "62:05".
        long secs = duration / 1000L;
        long mins = secs / 60L;
        secs = secs % 60L;
        TextView timeCount = activity.timeCount;
        Locale locale = Locale.US;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        timeCount.setText((CharSequence) String.format(locale, "%02d:%02d", mins, secs));

        TextView timeElapsed = activity.timeElapsed;
        ExoPlayer currentPlayer = activity.player;
        long position = 0L;
        if (currentPlayer != null) {
            // A negative position is clamped to 0 so the label never shows a negative time.
            position = Math.max(0L, currentPlayer.getCurrentPosition());
        }

        long elapsedSecs = Math.max(0L, position) / 1000L;
        long elapsedMins = elapsedSecs / 60L;
        elapsedSecs %= 60L;
        timeElapsed.setText((CharSequence) String.format(locale, "%02d:%02d", elapsedMins, elapsedSecs));
        // With no player, duration is 0 here, so the seek bar and the stored position are left
        // unchanged.
        if (duration > 0L) {
            // The progress is rounded from the current position, so the thumb follows playback.
            // For example, 125400 ms gives 125.
            int progress = activity.playbackPositionSeconds = (int) Math.round((double) position / 1000.0);
            activity.videoSeekbar.setProgress(progress);
            activity.videoSeekbar.setSecondaryProgress(PlayerUtil.getBufferedPercentage(activity.player));
        }

    }

   public TimeUpdateTask(VideoActivity activity) {
      this.activity = activity;
   }
}
