/*
 * A ListenerSet event that calls two listener methods in a fixed order chosen by kind: kind 0
 * calls onAdPaused then onBufferingStarted, kind 1 calls onDecoderCountersChanged then
 * onSourceLoaded, and kind 2 calls onStreamStarted then onBufferingStarted.
 */
package app.media.listeners;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackEventDispatcher implements ListenerSet.Event {
    public final DecoderCounters counters;

    public final int kind;

    /**
     * The mediaPeriodId argument is not stored; only kind and the decoder counters are kept, and
     * the counters are read by kind 1 alone.
     */
    public PlaybackEventDispatcher(int kind_, PlaybackListener.MediaPeriodInfo mediaPeriodId, DecoderCounters decoderCounters) {
        kind = kind_;
        counters = decoderCounters;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0: {
                PlaybackListener listenerClient = (PlaybackListener) listener;
                listenerClient.onAdPaused();
                listenerClient.onBufferingStarted();
                return;
            }
            case 1: {
                PlaybackListener listenerClient = (PlaybackListener) listener;
                listenerClient.onDecoderCountersChanged(counters);
                listenerClient.onSourceLoaded();
                return;
            }
            case 2: {
                PlaybackListener listenerClient = (PlaybackListener) listener;
                listenerClient.onStreamStarted();
                listenerClient.onBufferingStarted();
                return;
            }
            // Any kind other than 0, 1 or 2 calls onAdTimeout and then onSourceLoaded.
            default: {
                PlaybackListener listenerClient = (PlaybackListener) listener;
                listenerClient.onAdTimeout();
                listenerClient.onSourceLoaded();
            }
        }
    }
}
