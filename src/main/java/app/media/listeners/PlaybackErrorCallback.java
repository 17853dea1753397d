/*
 * A ListenerSet event that keeps only the MediaLoadData it is given and, each time it is invoked,
 * passes it to onLoadStarted; the period, load info, error and cancel flag are dropped.
 */
package app.media.listeners;

import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class PlaybackErrorCallback implements ListenerSet.Event {

    public final com.google.android.exoplayer2.source.MediaLoadData mediaLoadData;

    public PlaybackErrorCallback(PlaybackListener.MediaPeriodInfo mediaPeriodId, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
                                 com.google.android.exoplayer2.source.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(final Object listener) {
        ((PlaybackListener) listener).onLoadStarted(mediaLoadData);
    }
}
