package chat.audio;

import android.view.View;
import android.widget.ImageView;

import media2.AudioPlayer;

/**
 * The list of a chat's audio messages: the one player they share and the owner that opens and
 * downloads them (an AudioActionHandler).
 */
public final class AudioListAdapter {
    public final AudioPlayer audioPlayer = new AudioPlayer();
    public Object actionListener;

    /** The views of one audio message: its thumbnail and its play/pause icon. */
    public static final class AudioViewHolder {
        public final View itemView;
        public ImageView thumbnail;
        public ImageView playIcon;

        public AudioViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
