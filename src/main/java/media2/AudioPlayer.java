package media2;

import android.media.MediaPlayer;

import java.util.HashMap;

/**
 * The one MediaPlayer the audio messages share: the file it plays, the listeners of the messages
 * (keyed by their file path) and the playback state (1 plays, 2 pauses).
 */
public final class AudioPlayer {
    public MediaPlayer mediaPlayer;
    public String currentPath;
    public final HashMap playbackListeners = new HashMap();
    public final CompletionListener completionListener = new CompletionListener(this);

    public void setPlaybackState(int state) {
        if (this.mediaPlayer == null) {
            return;
        }
        if (state == 1 && !this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.start();
        } else if (state == 2 && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
    }

    /** An event of the player (1: prepared, so it starts). */
    public void onPlayerEvent(int event) {
        setPlaybackState(event);
    }

    /** A message's listener of the shared player. */
    public abstract static class PlaybackListener {
        public String audioPath;

        public void onReset() {
        }

        public void onPlaybackComplete() {
        }
    }
}
