/*
 * Refreshes ImageActivity's audio progress from a java.util.Timer. run executes on the timer
 * thread and posts updateProgress to the UI thread. That method reads the activity's player and
 * either stops the updates at the end of the track or refreshes the seek bar and time labels.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.TimerTask;

import app.util.PlayerUtil;

public final class ProgressTask extends TimerTask {
  public final ImageActivity activity;

  public ProgressTask(ImageActivity imageActivity) {
    this.activity = imageActivity;
  }

  public static void updateProgress(ProgressTask progressTask) {
    ImageActivity imageActivity = progressTask.activity;
    int currentPosition = imageActivity.player != null
        ? (int) imageActivity.player.getCurrentPosition()
        : 0;

    // State 3 is ExoPlayer's ready state; once the position reaches a positive duration, the timer
    // is cancelled and only the reset button stays visible.
    if (imageActivity.player != null
        && imageActivity.player.getPlaybackState() == 3
        && PlayerUtil.getDuration(imageActivity.player) > 0
        && currentPosition >= PlayerUtil.getDuration(imageActivity.player)) {

      imageActivity.playbackTimer.cancel();

      imageActivity.audioPause.setVisibility(View.GONE);
      imageActivity.audioPlay.setVisibility(View.GONE);
      imageActivity.audioPause.clearAnimation();
      imageActivity.audioReset.setVisibility(View.VISIBLE);
    } else {
      // The seek bar and labels use whole seconds: 61500 ms sets progress 61, and a 185000 ms
      // duration shows 03:05.
      imageActivity.audioSeekbar.setProgress(currentPosition / 1000);
      imageActivity.timeElapsed.setText(imageActivity.formatElapsedTime());
      TextView textView = imageActivity.timeCount;
      int seconds = PlayerUtil.getDuration(imageActivity.player) / 1000;
      int minutes = seconds / 60;
      seconds %= 60;
      textView.setText(String.format(Locale.US, "%02d:%02d", minutes, seconds));
    }
  }

  public final void run() {
    Runnable audioSeekBarRunnable = () -> updateProgress(this);
    this.activity.runOnUiThread(audioSeekBarRunnable);
  }
}
