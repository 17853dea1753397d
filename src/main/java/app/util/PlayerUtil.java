/*
 * Static helpers around one ExoPlayer: creating a player that starts once prepared, loading a
 * progressive source from a Uri, pausing, seeking, and reading the duration and the buffered
 * amount. Every helper except ensurePlayer does nothing on a null player, and the getters return 0
 * in that case. setMediaUri prepares the player, so a player built by ensurePlayer starts playing
 * once its media is loaded.
 */
package app.util;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

public final class PlayerUtil {

    /**
     * Duration in milliseconds, or 0 for a null player or an unset duration; the long-to-int cast
     * wraps for durations above Integer.MAX_VALUE milliseconds.
     */
    public static int getDuration(ExoPlayer player) {
        return player != null && player.getDuration() != -9223372036854775807L ? (int) player.getDuration() : 0;
    }


    public static int getBufferedPercentage(ExoPlayer player) {
        int bufferedPercentage = 0;
        if ((player != null) && (player != null)) {

            ExoPlayer exoPlayer = player;
            long bufferedPosition;
            bufferedPosition = exoPlayer.getBufferedPosition();
            long duration = exoPlayer.getDuration();
            // -9223372036854775807L marks an unset time
            if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
                // A zero-length duration counts as fully buffered.
                if (duration == 0L) {
                    bufferedPercentage = 100;
                } else {
                    // 30000 ms buffered of 120000 ms gives 25, clamped to 0 through 100; the step
                    // below then turns 25 percent of a 120 s duration into 30.
                    bufferedPercentage = Util.constrainValue((int) (bufferedPosition * 100L / duration), 0, 100);
                }
            }

            // buffered share of the duration, in whole seconds
            bufferedPercentage = (int) (bufferedPercentage * 0.01f * Math.round(player.getDuration() / 1000.0));
        }

        return bufferedPercentage;
    }

    /**
     * Builds a new player only when none is given and returns the given one otherwise;
     * playWhenReady makes a new player start as soon as it is prepared.
     */
    public static ExoPlayer ensurePlayer(Context context, ExoPlayer player) {
        if (player == null) {
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            ExoPlayer temp = builder.build();
            temp.setPlayWhenReady(true);
            player = temp;
        }
        return player;
    }

    public static void pausePlayer(ExoPlayer player) {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public static void setMediaUri(Context context, ExoPlayer player, Uri media) {
        if (player != null) {
            // DefaultDataSource sends http and https requests through this factory with the given
            // user agent, and reads other URI schemes such as file or content itself.
            DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
            dataSourceFactory.setUserAgent(Util.getUserAgent(context, "ExoPlayerDemoApp"));
            DefaultDataSource.Factory mediaSourceFactory = new DefaultDataSource.Factory(context, dataSourceFactory);
            ProgressiveMediaSource.Factory mediaSourceBuilder = new ProgressiveMediaSource.Factory(mediaSourceFactory);
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(media);
            ProgressiveMediaSource source = mediaSourceBuilder.createMediaSource(mediaItemBuilder.build());
            ExoPlayer exoPlayer = player;
            // setMediaSource replaces any earlier media, and prepare starts loading it.
            exoPlayer.setMediaSource(source);
            exoPlayer.prepare();
        }
    }

    /**
     * The position is in milliseconds.
     */
    public static void seekTo(ExoPlayer player, long _seekID) {
        if (player != null) {
            player.seekTo(_seekID);
        }
    }

    /**
     * Private constructor; every member is static.
     */
    private PlayerUtil() {
    }
}
