/*
 * Adapter that shows one row per GroupSortOption constant, in declaration order, with no backing
 * list of its own. Row i shows the title of values()[i]. A click goes to an OptionsClickListener
 * built from this adapter, i and the code 19. The ActionDispatcher passed in is stored as the
 * GroupsSortByListener field.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;


public final class GroupsSortByAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {

    public final GroupsSortByDialogFragment.GroupsSortByListener listener;

    public GroupsSortByAdapter(ActionDispatcher listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ActionOptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewGroup, false);
        return new ActionOptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ActionOptionViewHolder actionOptionViewHolder, int i) {

        // Position i maps straight to the constant with ordinal i, so reordering the enum reorders
        // the rows.
        actionOptionViewHolder.optionText.setText(GroupSortOption.values()[i].titleRes);

        OptionsClickListener clickListener = new OptionsClickListener(this, i, 19);
        actionOptionViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        // The count follows the enum, so adding a constant adds a row without touching this
        // adapter.
        return GroupSortOption.values().length;
    }
}
