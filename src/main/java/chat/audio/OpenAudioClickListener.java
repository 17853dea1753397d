/*
 * Click handler that asks the adapter's action listener to open an audio message, choosing its
 * local file first and its remote URL only when no local path exists.
 */
package chat.audio;

import android.view.View;

import model.AudioMessage;

public final class OpenAudioClickListener implements View.OnClickListener {

    public final AudioMessage message;

    public final AudioListAdapter adapter;

    public OpenAudioClickListener(AudioListAdapter adapter, AudioMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener == null) return;
        // With neither a local path nor a remote URL set, the tap does nothing.
        if (message.localPath != null) {
            ((AudioActionHandler) adapter.actionListener).openAudio(message.localPath);
        } else if (message.remoteUrl != null) {
            ((AudioActionHandler) adapter.actionListener).openAudio(message.remoteUrl);
        }
    }
}
