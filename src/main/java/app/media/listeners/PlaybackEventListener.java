/*
 * Player, DRM, media-source and bandwidth listener interfaces are merged into one type, with extra
 * callbacks for decoders, counters, formats, errors, loads and position updates. An implementer
 * receives every inherited library event and must also provide every method declared here, since
 * none has a default body.
 */
package app.media.listeners;

import java.util.List;

import android.os.Looper;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public interface PlaybackEventListener extends Player.Listener,
        DrmSessionEventListener,
        MediaSourceEventListener,
        BandwidthMeter.EventListener {

    /**
     * Takes a PlaybackListener, which links this wide interface to the narrower callback set that
     * the event classes in this package deliver.
     */
    void onMigrateSession(PlaybackListener migrateSessionMapper);

    void onDecoderInitialized(long initDuration, long start, String decoderName);

    void onDecoderNameResolved(String decoderName);

    void onDecoderReleased(String fullName);

    void onDecoderDisabled(DecoderCounters counters);

    void onVideoDecoderInitialized(long elapsedRealtimeMs, long initializationDurationMs,
                                   String decoderName);

    void onRendererEnabled();

    void onDroppedFrames(int count, long elapsedMs);

    void onError(Exception e);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs);

    void onEncoderError(Exception e);

    void onCodecError(Exception e);

    void onCountersUpdated(DecoderCounters counters);

    void onCountersEnabled(DecoderCounters counters);

    void onCountersDisabled(DecoderCounters counters);

    void onMetadataLoaded(long loadTaskId, Object trackOutput);

    void onTracksChanged(List changesSubscription, MediaSource.MediaPeriodId mediaPeriodId);

    void onFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation);

    /**
     * Gives the player and its Looper together, so an implementation can tie later work to that
     * Looper.
     */
    void onPlayerLooperSet(Player player, Looper looper);

    void onPositionUpdated(long movedDuration);

    void onLoadCompleted(long bytesTransferred, long durationMillis, int dataType);

    void release();
}
