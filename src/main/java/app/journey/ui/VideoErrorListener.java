/*
 * Logs each MediaPlayer error with its what and extra codes and returns false, which tells
 * MediaPlayer the error was not handled, so its completion listener runs.
 */
package app.journey.ui;

import android.media.MediaPlayer;

import com.mivetor.app.view.journey.viewholders.PostBigJourneyViewHolder;

import events2.Logger2;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public VideoErrorListener() {
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        int index = PostBigJourneyViewHolder.DEFAULT_INDEX;
        Logger2.log(String.format("Error happened playing video %d %d", what, extra));
        return false;
    }
}
