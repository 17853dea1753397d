package listeners;

import android.view.View;

import com.mivetor.app.view.chat.viewholders.ChatViewHolder;

/**
 * Click on a chat row part: kind 0 is the sender's avatar or initials, kind 1 the share card. A
 * click before a message is bound is ignored.
 */
public final class ChatClickListener implements View.OnClickListener {
    public final ChatViewHolder holder;
    public final ChatItemListener listener;
    public final int kind;

    public ChatClickListener(ChatViewHolder holder, ChatItemListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (holder.message == null || listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onSenderClicked(holder.message);
        } else {
            listener.onShareClicked(holder.message);
        }
    }
}
