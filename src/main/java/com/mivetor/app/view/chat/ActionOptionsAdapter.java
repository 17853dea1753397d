/*
 * Shows the chat message options from ChatMessageOptionUtil.values(2) as dialog rows and labels
 * each one through ViewInflater.getLabel. Each row gets an OptionsClickListener of type 0, which
 * looks up the same array by position and reaches the hosting fragment through host.
 */
package com.mivetor.app.view.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;

import viewutil.ViewInflater;

import app.chat.ChatMessageOptionUtil;

public final class ActionOptionsAdapter extends RecyclerView.Adapter
{
    /**
     * The row count, the label lookup in onBindViewHolder and the type 0 click branch all index
     * this same values(2) array, so a row's label and its click action match by position.
     */
    @Override public final int getItemCount() { return ChatMessageOptionUtil.values(2).length; }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        return new ActionOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
    }

    /**
     * A new listener is made on every bind, so the position it captures is the row this holder now
     * shows and a recycled holder's old listener is replaced.
     */
    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ActionOptionViewHolder) holder).optionText.setText(ViewInflater.getLabel(ChatMessageOptionUtil.values(2)[position]));
        ((ActionOptionViewHolder) holder).itemView.setOnClickListener(new OptionsClickListener(this,
                position, 0));
    }

    /**
     * The type 0 click branch casts host to ActionDispatcher and its target to
     * ChatMessageOptionsDialogFragment, so the dispatcher given here must wrap that dialog.
     */
    public ActionOptionsAdapter(ActionDispatcher callback) { host = callback; }

    public final ChatMessageOptionsDialogFragment.ChatOptionsCallback host;
}
