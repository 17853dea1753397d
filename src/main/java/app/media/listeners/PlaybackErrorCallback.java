package app.media.listeners;

import ed.q_2;

import java.io.IOException;

/**
 * Keeps only mediaLoadData, which every invoke forwards to onLoadStarted.
 */
public final class PlaybackErrorCallback implements q_2.a_2 {

    public final pc.n_2 mediaLoadData;

    public PlaybackErrorCallback(PlaybackListener.MediaPeriodInfo mediaPeriodId, pc.k_2 loadEventInfo,
                                 pc.n_2 mediaLoadData, IOException error, boolean wasCanceled) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(final Object listener) {
        ((PlaybackListener) listener).onLoadStarted(mediaLoadData);
    }
}
