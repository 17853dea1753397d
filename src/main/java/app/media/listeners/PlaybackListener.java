/*
 * Declares the callbacks that the ListenerSet events in this package cast their listener to and
 * call. It also holds two value types: TrackSelectionState, which keeps only the period infos
 * named by its flags, and MediaPeriodInfo, a value type whose equals and hashCode use all ten
 * fields.
 */
package app.media.listeners;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.util.FlagSet;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.Arrays;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Objects;

/**
 * No method has a default body, so every implementer must supply them all, the deprecated ones
 * included.
 */
public interface PlaybackListener {

    void onPlaybackStarted();

    void onPlaybackPaused();

    void onPlaybackResumed();

    void onPlaybackStopped();

    @Deprecated
    void onBufferingStarted();

    @Deprecated
    void onBufferingEnded();

    void onSurfaceSizeChanged();

    void onRenderStarted();

    void onRenderStopped();

    @Deprecated
    void onSkipStarted();

    @Deprecated
    void onSkipEnded();

    void onTrackChanged();

    void onRepeatChanged();

    @Deprecated
    void onChapterChanged();

    void onSeekBackwardStarted();

    void onSeekForwardStarted();

    void onSeekFinished();

    @Deprecated
    void onSeekStarted();

    void onMediaPeriodCreated(PlaybackListener.MediaPeriodInfo mediaPeriodId, MediaLoadData mediaLoadData);

    void onMediaPeriodReleased();

    void onVideoSizeChanged(VideoSize videoSizeInfo);

    void onAudioFocusGained();

    void onAudioFocusLost();

    void onDuckStarted();

    void onDuckEnded();

    void onShuffleChanged();

    @Deprecated
    void onPitchChanged();

    void onSpeedChanged();

    @Deprecated
    void onAdBreakStarted();

    void onAdCompleted();

    void onAdStarted();

    void onAdResumed();

    @Deprecated
    void onAdSkipped();

    void onAdError();

    @Deprecated
    void onMetadataError();

    @Deprecated
    void onMetadata();

    @Deprecated
    void onSourceLoaded();

    void onSourceUnloaded();

    void onPrepared();

    @Deprecated
    void onPrepareFailed();

    void onStop();

    void onStart();

    void onStreamStarted();

    void onStreamEnded();

    void onCueChanged();

    void onDecoderCountersChanged(DecoderCounters r1);

    void onAdStopped();

    void onMediaPeriodError();

    void onPositionReset();

    void onRebuffer();

    void onPositionDiscontinuity(PlaybackListener.MediaPeriodInfo mediaPeriodId,
                                 int reason, long newPositionUs);
    void onLayerChanged(int layerId);
    void onPlaybackEnded();

    void onSubtitleCleared();
    @Deprecated
    void onSubtitleError();

    void onBufferUpdated();

    void onRepeatModeChanged();

    void onBufferAbort();

    void onMediaPeriodLoadError();

    void onSubtitleShown();

    void onSubtitleHidden();

    void onTimelineChanged(PlaybackException timelineChanged);

    void onSurfaceReady();

    void onSurfaceLost();

    void onTrackSelectionChanged(Player player,
                                 TrackSelectionState trackSelectionState);

    void onLoadStarted(MediaLoadData mediaLoadData);

    void onAdPaused();

    void onAdTimeout();

    void onQueueChanged();

    @Deprecated
    void onChapterEnded();

    @Deprecated
    void onAdBreakEnded();

    /**
     * Keeps the selection flags alongside a SparseArray reduced to the entries those flags name.
     */
    final class TrackSelectionState {
        public final FlagSet timelineInfo;
        public final SparseArray<MediaPeriodInfo> periodInfos;

        public TrackSelectionState(FlagSet timelineInfo,
                                   SparseArray<MediaPeriodInfo> infos) {
            this.timelineInfo = timelineInfo;

            // Each flag value is used as a key into infos; a flag with no entry makes the
            // constructor throw NullPointerException, so every flagged index must be present in
            // infos.
            SparseArray<MediaPeriodInfo> selected = new SparseArray<>(timelineInfo.size());
            for (int i = 0; i < timelineInfo.size(); i++) {
                int trackGroupIndex = timelineInfo.get(i);
                MediaPeriodInfo rendererDetailInner = infos.get(trackGroupIndex);
                if (rendererDetailInner == null) {
                    throw new NullPointerException();
                } else {
                    // Flags are read in index order and stored with append, so the keys end up in
                    // the same order as the flags.
                    selected.append(trackGroupIndex, rendererDetailInner);
                }
            }
            periodInfos = selected;
        }

        /**
         * Answers from the flags alone, not from periodInfos, although both hold the same keys
         * once construction succeeds.
         */
        public boolean isPeriodSelected(int instanceId) {
            return timelineInfo.contains(instanceId);
        }
    }

    /**
     * Immutable snapshot with ten fields; every one of them takes part in equals and hashCode.
     */
    final class MediaPeriodInfo {
        public final long startPositionUs;
        public final Timeline timeline;
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        public final long positionUs;
        public final Timeline contentTimeline;
        public final int contentWindowIndex;
        public final MediaSource.MediaPeriodId contentMediaPeriodId;
        public final long durationUs;
        public final long bufferedPositionUs;

        public MediaPeriodInfo(long startPositionUs, Timeline timeline, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, long positionUs, Timeline contentTimeline, int contentWindowIndex, MediaSource.MediaPeriodId contentMediaPeriodId, long durationUs, long bufferedPositionUs) {
            this.startPositionUs = startPositionUs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.positionUs = positionUs;
            this.contentTimeline = contentTimeline;
            this.contentWindowIndex = contentWindowIndex;
            this.contentMediaPeriodId = contentMediaPeriodId;
            this.durationUs = durationUs;
            this.bufferedPositionUs = bufferedPositionUs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (obj != null) {
                    // Comparing exact classes means an instance equals only another
                    // MediaPeriodInfo, never a subclass or another type.
                    if (MediaPeriodInfo.class == obj.getClass()) {
                        MediaPeriodInfo other = (MediaPeriodInfo) obj;
                        boolean equal;
                        // The primitive fields are compared first and cheaply; the four object
                        // fields go through Objects.equal, which treats two nulls as equal.
                        if (this.startPositionUs == other.startPositionUs && this.windowIndex == other.windowIndex && this.positionUs == other.positionUs && this.contentWindowIndex == other.contentWindowIndex && this.durationUs == other.durationUs && this.bufferedPositionUs == other.bufferedPositionUs && Objects.equal(this.timeline, other.timeline) && Objects.equal(this.mediaPeriodId, other.mediaPeriodId) && Objects.equal(this.contentTimeline, other.contentTimeline) && Objects.equal(this.contentMediaPeriodId, other.contentMediaPeriodId)) {
                            equal = true;
                        } else {
                            equal = false;
                        }

                        return equal;
                    }
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // The ten values are boxed into the array in a fixed order; Arrays.hashCode depends on
            // that order, and equal objects give equal hashes because both methods use the same
            // fields.
            Object[] values = new Object[10];
            values[0] = startPositionUs;
            values[1] = timeline;
            values[2] = windowIndex;
            values[3] = mediaPeriodId;
            values[4] = positionUs;
            values[5] = contentTimeline;
            values[6] = contentWindowIndex;
            values[7] = contentMediaPeriodId;
            values[8] = durationUs;
            values[9] = bufferedPositionUs;

            return Arrays.hashCode(values);
        }
    }
}
