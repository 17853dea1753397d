/*
 * Feeds the chat list to a RecyclerView and picks a holder kind for each row from the item's
 * getLayoutResId code, then lets that holder fill itself from the item. Code 0 maps to a message
 * card, 1 to a header, 2 to an empty-state notification and 3 to another user's message card. Any
 * other code throws when a holder is created.
 */
package com.mivetor.app.view.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.chat.viewholders.ChatViewHolder;
import com.mivetor.app.view.chat.viewholders.HeaderChatViewHolder;
import com.mivetor.app.view.chat.viewholders.OtherUserChatViewHolder;

import notification.binding.NotificationViewHolder;
import listeners.ChatItemListener;
import chatlist.ChatListItem;

import java.util.ArrayList;
import java.util.List;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final ChatItemListener listener;
    /**
     * Nothing in this class calls a notify method, so a caller that changes this list needs to
     * notify the adapter itself before the change shows.
     */
    public List<ChatListItem> items = new ArrayList<>();

    public ChatAdapter(ChatItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Casts every holder to BaseViewHolder and passes it the item at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        if (viewType == 2) {
            // Returned at once with the fixed arguments 1 and 0 and no listener, unlike the
            // message holders.
            return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.responses_empty, parent, false), 1, 0);
        } else if (viewType == 1) {
            baseViewHolder = new HeaderChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_header, parent, false));
        } else if (viewType == 0) {
            baseViewHolder = new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_card, parent, false), listener);
        } else if (viewType == 3) {
            baseViewHolder = new OtherUserChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_card_other, parent, false), listener);
        } else {
            throw new IllegalArgumentException("Illegal viewType in ChatAdapter");
        }
        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutResId();
    }
}
