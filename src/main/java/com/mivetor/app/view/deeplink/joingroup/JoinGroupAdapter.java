/*
 * Shows subscription items in a RecyclerView, one join_group_item row per item, and gives every
 * new row an ActionDispatcher that carries the shared listener. Callers fill the items list, and
 * both the row count and binding read it by position.
 */
package com.mivetor.app.view.deeplink.joingroup;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.AccessCodePresenter;

import app.video.ViewInflater;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;

import java.util.ArrayList;

public final class JoinGroupAdapter extends RecyclerView.Adapter {
    /**
     * Raw list of AccessCodePresenter.SubscriptionItem; a caller that changes it must notify the
     * adapter itself, because nothing here does.
     */
    public final ArrayList items = new ArrayList();
    public final JoinGroupListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((JoinGroupViewHolder) viewHolder).bind((AccessCodePresenter.SubscriptionItem) items.get(i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new JoinGroupViewHolder(ViewInflater.inflateView(viewGroup, R.layout.join_group_item, viewGroup, false), new ActionDispatcher(6, listener));
    }

    public JoinGroupAdapter(JoinGroupListener joinGroupListener) {
        this.listener = joinGroupListener;
    }
}
