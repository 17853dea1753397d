/*
 * Lists the minute values 1 to 20 for picking an interaction time, each shown with a plural-aware
 * label. Holders are bound with ButterKnife when created, and each bound row gets an
 * OptionsClickListener made from this adapter, its position and the value 13.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.dialogs.InteractionTimeDialogFragment;
import android.view.LayoutInflater;

import java.util.ArrayList;

public final class InteractionTimeAdapter extends RecyclerView.Adapter {
    public final InteractionTimeDialogFragment.InteractionTimeCallback dialog;

    public final ArrayList items = new ArrayList<>();

    public InteractionTimeAdapter(ActionDispatcher dialog) {
        this.dialog = dialog;

        // Fills exactly 20 entries, so position p always holds the value p + 1.
        for (int i = 1; i <= 20; i++) {
            items.add(i);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DialogInteractionViewHolder viewHolder = (DialogInteractionViewHolder) holder;
        // The same boxed Integer picks the plural form and fills the format argument; e.g. 1
        // selects the singular form and 5 the plural.
        viewHolder.text.setText(viewHolder.itemView.getResources().getQuantityString(R.plurals.interaction_time_minutes, (Integer) items.get(position), items.get(position)));

        viewHolder.itemView.setOnClickListener(new OptionsClickListener(this, position, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        DialogInteractionViewHolder vh = new DialogInteractionViewHolder(itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
        // Views are bound once per created holder, not on each rebind.
        ButterKnife.bind(vh, itemView);
        return vh;
    }
}
