/*
 * Lists ActionItem rows for the peer picker. View type 0 becomes a peer row wired to the selection
 * listener, and every other type becomes the empty-search row. The list belongs to this adapter
 * but is filled by SelectPeerActivity.showResults, which replaces its contents and notifies.
 */
package com.mivetor.app.view.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.messages.viewholders.PeerEmptyViewHolder;
import com.mivetor.app.view.messages.viewholders.PeerViewHolder;

import app.cards.ActionItem;


import java.util.ArrayList;

public final class PeerAdapter extends RecyclerView.Adapter {

    public final ArrayList<ActionItem> peers = new ArrayList<>();

    public final PeerSelectionListener listener;

    public PeerAdapter(PeerSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return peers.get(position).getLayoutResId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the item's getLayoutResId value. Nothing here throws, so any value
        // other than 0 shows the empty-search layout.
        if (viewType == 0) {
            return new PeerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peer_viewholder, parent, false), listener);
        }

        return new PeerEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.peer_empty_search_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder<ActionItem> viewHolder = (BaseViewHolder<ActionItem>)holder;
        viewHolder.bindItem(peers.get(position));
    }

    @Override
    public int getItemCount() {
        return peers.size();
    }
}
