/*
 * Relays MediaPlayer's prepared event to the owning AudioPlayer as onPlayerEvent with action 1,
 * the only value the constructor sets.
 */
package media2;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;
    public final AudioPlayer owner;

    public PreparedListener(AudioPlayer audioPlayer) {
        this.action = 1;
        this.owner = audioPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        this.owner.onPlayerEvent(this.action);
    }
}
