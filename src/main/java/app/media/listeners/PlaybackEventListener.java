package app.media.listeners;

import app.multimap.j0_2;

import android.os.Looper;

import ob.d0_2;
import ob.w0_2;

import app.media.listeners.l_2;

import pc.q_2;

/**
 * Joins the four parent callback interfaces with decoder, renderer, counter, format and load
 * events. An implementation must handle all of them.
 */
public interface PlaybackEventListener extends w0_2.c_2,
        sb.g_2,
        pc.t_2,
        dd.d_2.a_2 {

    void onMigrateSession(l_2 migrateSessionMapper);

    void onDecoderInitialized(long initDuration, long start, String decoderName);

    void onDecoderNameResolved(String decoderName);

    void onDecoderReleased(String fullName);

    void onDecoderDisabled(rb.e_2 counters);

    /**
     * The argument order differs from onDecoderInitialized: here the realtime timestamp comes
     * first and the initialization duration second.
     */
    void onVideoDecoderInitialized(long elapsedRealtimeMs, long initializationDurationMs,
                                   String decoderName);

    void onRendererEnabled();

    void onDroppedFrames(int count, long elapsedMs);

    void onError(Exception e);

    void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs);

    void onEncoderError(Exception e);

    void onCodecError(Exception e);

    void onCountersUpdated(rb.e_2 counters);

    void onCountersEnabled(rb.e_2 counters);

    void onCountersDisabled(rb.e_2 counters);

    void onMetadataLoaded(long loadTaskId, Object trackOutput);

    void onTracksChanged(j0_2 changesSubscription, q_2.b_2 mediaPeriodId);

    void onFormatChanged(d0_2 format, rb.h_2 evaluation);

    void onVideoInputFormatChanged(d0_2 format, rb.h_2 evaluation);

    void onPlayerLooperSet(w0_2 player, Looper looper);

    void onPositionUpdated(long movedDuration);

    void onLoadCompleted(long bytesTransferred, long durationMillis, int dataType);

    void release();
}
