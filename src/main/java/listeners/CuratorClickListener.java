package listeners;

import android.view.View;

import com.mivetor.app.view.messages.MessageActionListener;
import com.mivetor.app.view.messages.viewholders.MessageCuratorViewHolder;

import app.cards.CuratorMessage;

/**
 * Click on a conversation row of MessageCuratorViewHolder: kind 0 is the avatar, kind 1 the row body; both open the
 * conversation through the listener (id, name, avatar url), as the learner-curator row does.
 */
public final class CuratorClickListener implements View.OnClickListener {
    public final MessageCuratorViewHolder holder;
    public final MessageActionListener listener;
    public final int kind;

    public CuratorClickListener(MessageCuratorViewHolder holder, MessageActionListener listener, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CuratorMessage message = holder.message;
        // Needs both a listener and a bound message; otherwise the click is ignored.
        if (listener != null && message != null) {
            listener.onMessageAction(message.subscriptionId, message.userName, message.profileImageUrl);
        }
    }
}
