package com.mivetor.app.view.actions;

import android.net.Uri;
import android.speech.tts.UtteranceProgressListener;

import ob.j0_2;
import ob.x_2;

import pc.y_2;

/**
 * Starts playback once the engine has finished writing the utterance to the audio file.
 */
public final class SpeechProgressListener extends UtteranceProgressListener {
    public final TtsInitListener initListener;

    @Override
    public final void onDone(String utteranceId) {
        // Utterance callbacks may run on another thread, and the player and views are touched on
        // the UI thread.
        initListener.activity.runOnUiThread(() -> startStream(this));
    }

    // Plays the synthesized speech file through the activity's player
    public static void startStream(SpeechProgressListener speechProgressListener) {
        TtsInitListener ttsInitListener = speechProgressListener.initListener;
        ReadActivity readActivity = ttsInitListener.activity;
        int i = ReadActivity.DEFAULT_VALUE;

        // Builds a media source for the local file at audioPath.
        y_2.b_2 factory = new y_2.b_2(new dd.q_2(readActivity, "sampleAppProduction"));
        Uri parse = Uri.parse(readActivity.audioPath);
        kb.n_2 creator = j0_2.r;
        j0_2.a_2 builder = new j0_2.a_2();
        builder.b = parse;
        y_2 createMediaSource = factory.a(builder.a());

        // Makes sure a player exists before the source is attached.
        readActivity.startPlayback();

        x_2 exoPlayer = (x_2) readActivity.player;
        exoPlayer.n0();
        exoPlayer.e0(createMediaSource);
        exoPlayer.prepare();
        // Reveals the speaker button only now that there is audio to play.
        ttsInitListener.activity.playTextToSpeech.setVisibility(0);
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
