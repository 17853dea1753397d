/*
 * A ListenerSet event that kind 0 turns into onPlaybackPaused; any other kind sends the stored
 * period info, window index and position to onPositionDiscontinuity.
 */
package app.media.listeners;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackCallbackInvoker implements ListenerSet.Event {
    public final int kind;
    public final PlaybackListener.MediaPeriodInfo mediaPeriodInfo;
    public final int windowIndex;
    public final long positionUs;
    /**
     * The ignoredTime argument is not stored, so it never reaches any listener.
     */
    public PlaybackCallbackInvoker(PlaybackListener.MediaPeriodInfo mediaPeriodInfo, int windowIndex, long positionUs, long ignoredTime, int kind) {
        this.kind = kind;
        this.mediaPeriodInfo = mediaPeriodInfo;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0:
                ((PlaybackListener) listener).onPlaybackPaused();
                return;
            default:
                ((PlaybackListener) listener).onPositionDiscontinuity(mediaPeriodInfo, windowIndex, positionUs);
        }
    }
}
