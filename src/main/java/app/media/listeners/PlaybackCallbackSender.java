package app.media.listeners;

import ed.q_2;

import ob.t0_2;

public final class PlaybackCallbackSender implements q_2.a_2 {
    public final int kind;
    public final t0_2 timeline;

    public PlaybackCallbackSender(PlaybackListener.MediaPeriodInfo mediaPeriodInfo, ob.n_2 playbackParameters, int kind) {
        this.kind = kind;
        // The ob.n_2 argument is stored in a t0_2 field and later passed to onTimelineChanged.
        timeline = playbackParameters;
    }

    @Override
    public final void invoke(final Object listener) {
        // Kind 0 fires onAdResumed. Every other kind fires onTimelineChanged.
        switch (kind) {
            case 0:
                ((PlaybackListener) listener).onAdResumed();
                return;
            default:
                ((PlaybackListener) listener).onTimelineChanged(timeline);
        }
    }
}
