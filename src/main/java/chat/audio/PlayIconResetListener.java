/*
 * Playback listener that puts one message back in its idle state and shows the play icon on its
 * row when the player resets its listeners.
 */
package chat.audio;

import com.instabug.bug.R;

import media2.AudioPlayer;
import model.AudioMessage;

public final class PlayIconResetListener extends AudioPlayer.PlaybackListener {

    public final AudioMessage message;

    public final AudioListAdapter.AudioViewHolder holder;

    public PlayIconResetListener(AudioMessage message, AudioListAdapter.AudioViewHolder holder, String audioPath) {
        this.message = message;
        this.holder = holder;
        this.audioPath = audioPath;
    }

    @Override
    public void onReset() {
        // State 1 is the value the play/pause click handler reads as idle, so the next tap on this
        // row starts playback.
        message.state = 1;
        if (holder.playIcon != null) holder.playIcon.setImageResource(R.drawable.ibg_chat_ic_play);
    }

}
