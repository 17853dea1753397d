package listeners;

import android.view.View;

import com.mivetor.app.view.messages.MessageActionListener;
import com.mivetor.app.view.messages.viewholders.MessageViewHolder;

import app.cards.PostItem;

/**
 * Click on a conversation row of MessageViewHolder: kind 0 is the avatar, kind 1 the row body; both open the
 * conversation through the listener (id, name, avatar url), as the learner-curator row does.
 */
public final class MessageClickListener implements View.OnClickListener {
    public final MessageViewHolder holder;
    public final MessageActionListener listener;
    public final int kind;

    public MessageClickListener(MessageViewHolder holder, MessageActionListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PostItem message = holder.message;
        // Needs both a listener and a bound message; otherwise the click is ignored.
        if (listener != null && message != null) {
            listener.onMessageAction(message.userId, message.title, message.url);
        }
    }
}
