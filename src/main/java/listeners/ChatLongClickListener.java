package listeners;

import android.view.View;

import com.mivetor.app.view.chat.viewholders.ChatViewHolder;

/**
 * Long press on a chat message; consumed only when a message is bound and a listener is set.
 */
public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatViewHolder holder;
    public final ChatItemListener listener;

    public ChatLongClickListener(ChatViewHolder holder, ChatItemListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (holder.message == null || listener == null) {
            return false;
        }
        listener.onMessageLongClicked(holder.message);
        return true;
    }
}
