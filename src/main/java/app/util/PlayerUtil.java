package app.util;

import android.content.Context;
import android.net.Uri;

public final class PlayerUtil {

    /**
     * This returns 0 when there is no player. The long duration is narrowed to int.
     */
    public static int getDuration(ob.o_2 player) {
        return player != null ? (int) ((ob.x_2) player).V() : 0;
    }


    public static int getBufferedPercentage(ob.o_2 player) {
        int bufferedPercentage = 0;
        if ((player != null) && (player != null)) {

            ob.x_2 exoPlayer = (ob.x_2) player;
            exoPlayer.n0();
            long bufferedPosition;
            if (exoPlayer.a()) {
                ob.u0_2 playbackInfo = exoPlayer.j0;
                if (playbackInfo.k.equals(playbackInfo.b)) {
                    bufferedPosition = ed.i0_2.F(exoPlayer.j0.q);
                } else {
                    bufferedPosition = exoPlayer.V();
                }
            } else {
                bufferedPosition = exoPlayer.F();
            }
            long duration = exoPlayer.V();
            // -9223372036854775807L marks an unset time
            if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
                // A zero duration counts as fully buffered, so there is no division by zero.
                if (duration == 0L) {
                    bufferedPercentage = 100;
                } else {
                    // The ratio is clamped to 0 to 100. For example, 30000 buffered out of 60000
                    // gives 50.
                    bufferedPercentage = ed.i0_2.h((int) (bufferedPosition * 100L / duration), 0, 100);
                }
            }

            // buffered share of the duration, in whole seconds
            bufferedPercentage = (int) (bufferedPercentage * 0.01f * Math.round(((ob.x_2) player).V() / 1000.0));
        }

        return bufferedPercentage;
    }

    public static ob.o_2 ensurePlayer(Context context, ob.o_2 player) {
        if (player == null) {
            ob.o_2.b_2 builder = new ob.o_2.b_2(context);
            // The builder may only be built once, so this checks it is unused before marking it
            // built.
            ed.a_2.d(!builder.t);
            builder.t = true;
            ob.x_2 temp = new ob.x_2(builder);
            // New players are created with playback set to start once they are ready.
            temp.g0(true);
            player = temp;
        }
        return player;
    }

    public static void pausePlayer(ob.o_2 player) {
        if (player != null) {
            ((ob.x_2) player).g0(false);
        }
    }

    public static void setMediaUri(Context context, ob.o_2 player, Uri media) {
        if (player != null) {
            dd.r_2.a_2 dataSourceFactory = new dd.r_2.a_2();
            // This user agent string is sent with every media request.
            dataSourceFactory.b = ed.i0_2.v(context, "ExoPlayerDemoApp");
            dd.p_2.a_2 mediaSourceFactory = new dd.p_2.a_2(context, dataSourceFactory);
            pc.y_2.b_2 mediaSourceBuilder = new pc.y_2.b_2(mediaSourceFactory);
            kb.n_2 mediaItemFactory = ob.j0_2.r;
            ob.j0_2.a_2 mediaItemBuilder = new ob.j0_2.a_2();
            mediaItemBuilder.b = media;
            pc.y_2 source = mediaSourceBuilder.a(mediaItemBuilder.a());
            ob.x_2 exoPlayer = (ob.x_2) player;
            // Setting a new source drops the current media. The player must be prepared again
            // before it plays.
            exoPlayer.e0(source);
            exoPlayer.prepare();
        }
    }

    public static void seekTo(ob.o_2 player, long _seekID) {
        if (player != null) {
            ((ob.e_2) player).N(_seekID);
        }
    }

    private PlayerUtil() {
    }
}
