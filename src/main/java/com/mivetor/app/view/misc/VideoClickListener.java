/*
 * Click handler whose action code, set at construction, picks the player command to run.
 */
package com.mivetor.app.view.misc;

import android.view.View;

import app.util.PlayerUtil;

public final class VideoClickListener implements View.OnClickListener {
    public final int action;
    public final VideoActivity activity;

    public VideoClickListener(VideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 and 1 both play; 2 passes false to handleControlClick; 3 closes the screen.
        switch (this.action){
            case 0:
                this.activity.play();
                break;
            case 1:
                this.activity.play();
                break;
            case 2:
                this.activity.handleControlClick(false);
                break;
            case 3:
                this.activity.close();
                break;
            case 4:
                this.activity.pausePlayback();
                break;
            case 5:
                // Code 5 replays by seeking to the start before playing.
                PlayerUtil.seekTo(this.activity.player, 0L);
                this.activity.play();
                break;
            default:
                // Any code not listed above pauses, the same as code 4.
                this.activity.pausePlayback();
                break;
        }
    }
}
