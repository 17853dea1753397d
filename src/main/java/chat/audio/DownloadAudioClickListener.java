/*
 * Click handler that asks the adapter's action listener to download the message's locally stored
 * audio file.
 */
package chat.audio;

import android.view.View;

import model.AudioMessage;

public final class DownloadAudioClickListener implements View.OnClickListener {

    public final AudioMessage message;

    public final AudioListAdapter adapter;

    public DownloadAudioClickListener(AudioListAdapter adapter, AudioMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing when no action listener is set or the message has no local path.
        if (adapter.actionListener == null) return;
        if (message.localPath != null) {
            ((AudioActionHandler) adapter.actionListener).downloadAudio(message.localPath);
        }
    }
}
