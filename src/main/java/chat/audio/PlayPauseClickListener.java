/*
 * Toggles playback of one audio message from its row's play/pause icon, using the player the
 * adapter shares across rows. Both branches first call onReset on every registered playback
 * listener and set the player to state 2, so every row reverts to its play icon. Starting reuses
 * the player when its current path already matches, and otherwise builds a new MediaPlayer and
 * prepares it asynchronously; the message then moves to state 2 with a pause icon.
 */
package chat.audio;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.instabug.bug.R;

import app.support.InstabugLogger;
import media2.AudioPlayer;
import media2.CompletionListener;
import media2.PreparedListener;
import model.AudioMessage;

import java.io.IOException;
import java.util.Collection;

public final class PlayPauseClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final AudioMessage message;
    public final String audioPath;
    public final AudioListAdapter.AudioViewHolder holder;

    public PlayPauseClickListener(AudioMessage message,
                                  AudioListAdapter.AudioViewHolder holder,
                                  AudioListAdapter adapter,
                                  String audioPath) {
        this.adapter = adapter;
        this.message = message;
        this.audioPath = audioPath;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AudioPlayer audioPlayer = adapter.audioPlayer;
        ImageView playIcon;
        int iconRes;
        // State 1 means idle, so this tap starts playback; any other value is read as playing, and
        // the tap stops it.
        if (message.state == 1) {
            // stop whatever is playing before starting this message
            for (AudioPlayer.PlaybackListener listener : (Collection<AudioPlayer.PlaybackListener>) audioPlayer.playbackListeners.values()) {
                listener.onReset();
            }
            audioPlayer.setPlaybackState(2);
            if (audioPath == null) {
                InstabugLogger.logError("IBG-Core", "Audio file path can not be null");
            } else if (audioPath.equals(audioPlayer.currentPath)) {
                audioPlayer.setPlaybackState(1);
            } else {
                // The path is stored before the try and cleared if setDataSource throws, so a
                // later tap on the same path loads it again.
                audioPlayer.currentPath = audioPath;
                try {
                    MediaPlayer player = audioPlayer.mediaPlayer = new MediaPlayer();
                    String currentPath = audioPlayer.currentPath;
                    if (currentPath != null) {
                        player.setDataSource(currentPath);
                    }
                    audioPlayer.mediaPlayer.setOnPreparedListener(new PreparedListener(audioPlayer));
                    // prepareAsync returns at once, and the PreparedListener built with the shared
                    // player receives the ready signal later.
                    audioPlayer.mediaPlayer.prepareAsync();
                    CompletionListener completionListener = audioPlayer.completionListener;
                    if (completionListener != null) {
                        audioPlayer.mediaPlayer.setOnCompletionListener(completionListener);
                    }
                } catch (IOException e) {
                    audioPlayer.currentPath = null;
                    InstabugLogger.logErrorWithThrowable("IBG-Core", "Playing audio file failed", e);
                }
            }
            // This runs after the reset loop, which may have set the state back to 1, and also
            // runs when the path was null or loading failed, so the row shows pause in each case.
            message.state = 2;
            playIcon = holder.playIcon;
            // With no icon view the state still changes; only the image update is skipped.
            if (playIcon == null) {
                return;
            }
            iconRes = R.drawable.ibg_chat_ic_pause;
        } else {
            for (AudioPlayer.PlaybackListener listener : (Collection<AudioPlayer.PlaybackListener>) audioPlayer.playbackListeners.values()) {
                listener.onReset();
            }
            audioPlayer.setPlaybackState(2);
            // This is set after the reset loop, so the message ends idle whatever the listeners
            // changed.
            message.state = 1;
            playIcon = holder.playIcon;
            if (playIcon == null) {
                return;
            }
            iconRes = R.drawable.ibg_chat_ic_play;
        }
        playIcon.setImageResource(iconRes);
    }
}
