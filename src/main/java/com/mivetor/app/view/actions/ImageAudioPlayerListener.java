/*
 * Listens to an ExoPlayer for ImageActivity's audio controls. Nearly every callback is empty; only
 * the legacy player-state callback and the error callback act. When playback ends, the play and
 * pause buttons are hidden and the reset button is shown. When the player is ready and set to
 * play, the activity's progress timer starts, and the seek bar gets the activity as its listener
 * and the track length as its maximum. A playback error resets the audio and shows the error
 * message in a dialog.
 */
package com.mivetor.app.view.actions;

import android.view.View;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.metadata.Metadata;
import app.util.PlayerUtil;

public final class ImageAudioPlayerListener
implements Player.Listener {
    /**
     * Owner activity whose views and player all the active callbacks change.
     */
    public final ImageActivity activity;

    public ImageAudioPlayerListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int reason) {
    }

    @Override
    public void onPlaybackStateChanged(int value) {
    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

        public void L0() {
    }

    @Override
    public void onIsLoadingChanged(boolean enabled) {
    }

    @Override
    public void onLoadingChanged(boolean enabled) {
    }

    @Override
    public void onCues(List list) {
    }

    @Override
    public void onDeviceVolumeChanged(int value, boolean enabled) {
    }

    @Override
    public void onTracksChanged(Tracks parameters) {
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo info) {
    }

        public void Z1() {
    }

    @Override
    public void onCues(CueGroup cues) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean enabled, int value) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        // 4 is Player.STATE_ENDED: only the reset control stays visible for a replay, and any
        // animation still running on the pause button is cleared.
        if (state == 4) {
            this.activity.audioPause.setVisibility(View.GONE);
            this.activity.audioPlay.setVisibility(View.GONE);
            this.activity.audioPause.clearAnimation();
            this.activity.audioReset.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            state = ImageActivity.DEFAULT_SEEK;
            // Ready but paused does nothing, so the timer and seek bar are set up only when
            // playback will advance; this runs again on each ready-and-playing report.
            if (playWhenReady) {
                this.activity.startProgressTimer();
                this.activity.audioSeekbar.setOnSeekBarChangeListener(this.activity);
                // The duration is divided by 1000, so a value of 125400 gives a maximum of 125,
                // and seek bar progress counts whole seconds.
                this.activity.audioSeekbar.setMax(PlayerUtil.getDuration(this.activity.player) / 1000);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize size) {
    }

    @Override
    public void onMetadata(Metadata metadata) {
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        int defaultSeek = ImageActivity.DEFAULT_SEEK;
        // The audio is reset before the dialog opens; the message comes from the exception and can
        // be null.
        this.activity.resetAudio();
        this.activity.showErrorDialog(error.getMessage());
    }

    @Override
    public void onIsPlayingChanged(boolean enabled) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public void onAudioSessionIdChanged(int value) {
    }
}
