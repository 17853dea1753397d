/*
 * Relays a MediaPlayer completion to the owning AudioPlayer by calling onPlaybackComplete on every
 * value in its playbackListeners map, in the map's iteration order.
 */
package media2;

import android.media.MediaPlayer;

import java.util.Collection;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayer owner;

    public CompletionListener(AudioPlayer audioPlayer) {
        this.owner = audioPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        for (AudioPlayer.PlaybackListener listener : (Collection<AudioPlayer.PlaybackListener>) this.owner.playbackListeners.values()) {
            listener.onPlaybackComplete();
        }
    }
}
