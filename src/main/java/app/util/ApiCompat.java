/*
 * Static one-line wrappers, each forwarding to a single platform audio, permission or text-layout
 * call and returning its result as is.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import java.nio.ByteBuffer;

public final class ApiCompat {

    public static int writeAudio(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timeout) {
        // In WRITE_NON_BLOCKING mode the call returns at once with the number of bytes actually
        // written, which may be fewer than sizeInBytes; the long argument of this overload is a
        // presentation timestamp in nanoseconds.
        return track.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timeout);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static PlaybackParams withAudioFallbackMode(PlaybackParams params) {
        // With the FAIL fallback mode, playback parameters the track cannot honour make playback
        // fail rather than being adjusted.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static int checkMediaProjectionPermission(final Context context) {
        return context.checkSelfPermission(
                Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION
        );
    }

    public static void setLayoutTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }
}
