/*
 * A click listener that, for a WatchActivity (selector 0) or a VideoActivity (any other selector),
 * optionally rewinds the player to the start and then resumes playback.
 */
package com.mivetor.app.view.actions;

import android.view.View;

import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.misc.VideoActivity;

import app.util.PlayerUtil;

public final class PlayerClickListener implements View.OnClickListener {

    public final int $r8$classId;
    public final boolean f$0;
    public final BaseActivity f$1;

    /**
     * When restart is true, the player seeks to 0 before play(); when it is false, playback
     * resumes from the current position.
     */
    public PlayerClickListener(BaseActivity baseActivity, boolean restart, int classId) {
        this.$r8$classId = classId;
        this.f$1 = baseActivity;
        this.f$0 = restart;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        boolean restart = this.f$0;
        BaseActivity baseActivity = this.f$1;
        // Any selector other than 0 takes the default branch and casts the activity to
        // VideoActivity.
        switch (classId) {
            case 0: {
                WatchActivity activity = (WatchActivity) baseActivity;
                if (restart) {
                    PlayerUtil.seekTo(activity.player, 0L);
                } else {
                    int defaultPosition = WatchActivity.DEFAULT_POSITION;
                }
                activity.play();
                return;
            }
            default: {
                VideoActivity activity = (VideoActivity) baseActivity;
                if (restart) {
                    PlayerUtil.seekTo(activity.player, 0L);
                }
                activity.play();
                return;
            }
        }
    }
}
