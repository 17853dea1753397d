/*
 * Shows FeedItem entries in a RecyclerView with one of four holder types per item. Each item's
 * getLayoutResId value serves as the view type. onCreateViewHolder turns that number into a layout
 * and a holder that shares the one action listener, and onBindViewHolder hands the item at that
 * position to its holder.
 */
package com.mivetor.app.view.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.messages.viewholders.EmptyMessageViewHolder;
import com.mivetor.app.view.messages.viewholders.MessageCuratorViewHolder;
import com.mivetor.app.view.messages.viewholders.MessageLearnerCuratorViewHolder;
import com.mivetor.app.view.messages.viewholders.MessageViewHolder;

import app.cards.FeedItem;


import java.util.ArrayList;
import java.util.List;

public final class MessagesAdapter extends RecyclerView.Adapter {

    /**
     * Public and mutable: whoever changes this list must notify the adapter, because nothing in
     * this class does.
     */
    public List<FeedItem> items = new ArrayList<>();

    public final MessageActionListener listener;

    public MessagesAdapter(MessageActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        FeedItem item = items.get(position);
        return item.getLayoutResId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to BaseViewHolder, so a holder of any other class would throw
        // ClassCastException here.
        FeedItem item = items.get(position);
        ((BaseViewHolder)holder).bindItem(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is read as a code. Values 0, 2 and 3 share the message row layout with
        // different holders, 1 uses the empty-state layout, and any other value throws. For
        // example, an item returning 3 gets a MessageCuratorViewHolder.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_messages_item, parent, false);
            return new MessageViewHolder(view, listener);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_messages_item, parent, false);
            return new MessageLearnerCuratorViewHolder(view, listener);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_messages_item, parent, false);
            return new MessageCuratorViewHolder(view, listener);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_private_messages_layout, parent, false);
            return new EmptyMessageViewHolder(view, listener);
        }
        throw new IllegalArgumentException("Illegal viewType in MessagesAdapter");
    }

}
