/*
 * Adapter that shows one row per ProgramSortOption constant, in declaration order, with no list of
 * its own. Row i shows the label of values()[i]. A click goes to an OptionsClickListener built
 * from this adapter, i and the code 22. The ActionDispatcher passed in is stored as the
 * OnProgramSortByListener field.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;


public final class ProgramsSortByAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {

    public final ProgramsSortByDialogFragment.OnProgramSortByListener listener;

    public ProgramsSortByAdapter(ActionDispatcher listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ActionOptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewGroup, false);
        return new ActionOptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull ActionOptionViewHolder programActionViewHolder, int i) {

        // Position i is the constant with ordinal i, so reordering the enum reorders the rows.
        programActionViewHolder.optionText.setText(ProgramSortOption.values()[i].labelResId);
        OptionsClickListener clickListener = new OptionsClickListener(this, i, 22);
        programActionViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final int getItemCount() {
        // The row count follows the enum, so a new constant adds a row.
        return ProgramSortOption.values().length;
    }
}
