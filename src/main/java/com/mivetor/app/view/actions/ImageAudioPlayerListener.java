package com.mivetor.app.view.actions;

import android.view.View;

import java.util.List;

import ob.j0_2;
import ob.k0_2;
import ob.m1_2;
import ob.v0_2;
import ob.w0_2;
import app.util.PlayerUtil;

/**
 * Player callbacks for the audio in ImageActivity; only the state-change and error callbacks do
 * work, and every other one is left empty.
 */
public final class ImageAudioPlayerListener
implements w0_2.c_2 {
    public final ImageActivity activity;

    public ImageAudioPlayerListener(ImageActivity imageActivity) {
        this.activity = imageActivity;
    }

    @Override
    public void Bc(j0_2 item, int reason) {
    }

    @Override
    public void D2(int value) {
    }

    @Override
    public void E9(ob.n_2 error) {
    }

    @Override
    public void I1() {
    }

    @Override
    public void I7(w0_2.a_2 commands) {
    }

    @Override
    public void J3(k0_2 metadata) {
    }

    @Override
    public void Kc(int reason, w0_2.d_2 oldPosition, w0_2.d_2 newPosition) {
    }

    @Override
    public void L0() {
    }

    @Override
    public void L1(boolean enabled) {
    }

    @Override
    public void P2(boolean enabled) {
    }

    @Override
    public void Q1(List list) {
    }

    @Override
    public void S4(int value, boolean enabled) {
    }

    @Override
    public void Sa(m1_2 parameters) {
    }

    @Override
    public void Sb(int width, int height) {
    }

    @Override
    public void Y3(ob.m_2 info) {
    }

    @Override
    public void Z1() {
    }

    @Override
    public void c2(rc.d_2 cues) {
    }

    @Override
    public void e8(int value, boolean enabled) {
    }

    /**
     * State 4 hides play and pause and shows reset; state 3 arms the progress timer only when
     * playWhenReady is set.
     */
    @Override
    public void ea(int state, boolean playWhenReady) {
        if (state == 4) {
            this.activity.audioPause.setVisibility(View.GONE);
            this.activity.audioPlay.setVisibility(View.GONE);
            this.activity.audioPause.clearAnimation();
            this.activity.audioReset.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            state = ImageActivity.DEFAULT_SEEK;
            if (playWhenReady) {
                this.activity.startProgressTimer();
                this.activity.audioSeekbar.setOnSeekBarChangeListener(this.activity);
                // The seekbar counts whole seconds; for example, a duration of 95500 divided by
                // 1000 gives a maximum of 95.
                this.activity.audioSeekbar.setMax(PlayerUtil.getDuration(this.activity.player) / 1000);
            }
        }
    }

    @Override
    public void f0(fd.p_2 size) {
    }

    @Override
    public void f1(gc.a_2 metadata) {
    }

    /**
     * Resets the audio before the dialog so the controls are left in a stopped state.
     */
    @Override
    public void lb(ob.n_2 error) {
        int defaultSeek = ImageActivity.DEFAULT_SEEK;
        this.activity.resetAudio();
        this.activity.showErrorDialog(error.getMessage());
    }

    @Override
    public void md(boolean enabled) {
    }

    @Override
    public void n4(boolean enabled) {
    }

    @Override
    public void n6(v0_2 parameters) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void r6(boolean enabled) {
    }

    @Override
    public void ra(w0_2.b_2 events) {
    }

    @Override
    public void t8(int value) {
    }

    @Override
    public void w5(int value) {
    }
}
