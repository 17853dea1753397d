/*
 * A ListenerSet event that calls onAdResumed for kind 0 and otherwise hands the stored
 * PlaybackException to onTimelineChanged.
 */
package app.media.listeners;

import com.google.android.exoplayer2.util.ListenerSet;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

public final class PlaybackCallbackSender implements ListenerSet.Event {
    public final int kind;
    public final PlaybackException timeline;

    /**
     * The mediaPeriodInfo argument is dropped; only the exception, kept in the field named
     * timeline, and kind are kept.
     */
    public PlaybackCallbackSender(PlaybackListener.MediaPeriodInfo mediaPeriodInfo, ExoPlaybackException playbackParameters, int kind) {
        this.kind = kind;
        timeline = playbackParameters;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0:
                ((PlaybackListener) listener).onAdResumed();
                return;
            default:
                ((PlaybackListener) listener).onTimelineChanged(timeline);
        }
    }
}
