/*
 * Reacts to the end of speech synthesis by loading the written audio file into the ReadActivity's
 * player. onDone may arrive off the UI thread, so it posts startStream to the UI thread. There the
 * player is obtained, stopped, given a progressive media source for audioPath and prepared. Only
 * after that is the speaker icon made visible.
 */
package com.mivetor.app.view.actions;

import android.net.Uri;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final TtsInitListener initListener;

    @Override
    public final void onDone(String utteranceId) {
        // Player and view calls must run on the UI thread, so the work is posted there rather than
        // run in the engine's callback thread.
        initListener.activity.runOnUiThread(() -> startStream(this));
    }

    // Plays the synthesized speech file through the activity's player
    public static void startStream(SpeechProgressListener speechProgressListener) {
        TtsInitListener ttsInitListener = speechProgressListener.initListener;
        ReadActivity readActivity = ttsInitListener.activity;
        int i = ReadActivity.DEFAULT_VALUE;

        // The data source reads the local file at audioPath; the string argument is the user agent
        // passed to the factory.
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(readActivity, "sampleAppProduction"));
        Uri parse = Uri.parse(readActivity.audioPath);
        Bundleable.Creator<MediaItem> creator = MediaItem.CREATOR;
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setUri(parse);
        ProgressiveMediaSource createMediaSource = factory.createMediaSource(builder.build());

        // startPlayback runs first so a player exists. Because it sets playWhenReady to false,
        // prepare below loads the clip without starting it.
        readActivity.startPlayback();

        ExoPlayer exoPlayer = readActivity.player;
        // Stopping first drops any earlier clip before the new source is set.
        exoPlayer.stop();
        exoPlayer.setMediaSource(createMediaSource);
        exoPlayer.prepare();
        // The speaker icon is only shown once there is a prepared clip to play.
        ttsInitListener.activity.playTextToSpeech.setVisibility(View.VISIBLE);
    }

    public SpeechProgressListener(TtsInitListener ttsInitListener) {
        this.initListener = ttsInitListener;
    }

    @Override
    public final void onError(String utteranceId) {
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
