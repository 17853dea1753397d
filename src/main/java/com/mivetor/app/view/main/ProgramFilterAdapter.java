/*
 * Lists the program filters as clickable rows. The row count is the number of ProgramFilter
 * constants that pass ProgramFilterPredicate(2), but each row binds the constant with the same
 * ordinal. The counted filters must therefore be the leading constants in declaration order.
 * Clicks go through OptionsClickListener with the row position.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.home.fragments.ProgramFilterPredicate;
import com.mivetor.app.view.main.viewholders.ProgramFilterViewHolder;

import java.util.Arrays;
import java.util.stream.Stream;


public final class ProgramFilterAdapter extends RecyclerView.Adapter {
    public final ProgramFilterListener listener;

    public ProgramFilterAdapter(ProgramFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws the rows after the selected filter changed.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        Stream<ProgramFilter> visibleFilters = Arrays.stream(ProgramFilter.values())
                .filter(new ProgramFilterPredicate(2));
        // The count is recomputed from a fresh stream over all constants on every call.
        return (int) visibleFilters.count();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramFilterViewHolder cell = (ProgramFilterViewHolder) holder;
        // The position maps straight to the enum ordinal, not to the nth filtered constant.
        ProgramFilter entry = ProgramFilter.values()[position];

        cell.bind(entry);
        cell.itemView.setOnClickListener(new OptionsClickListener(this, position, 20));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_program_filter_type, parent, false);
        return new ProgramFilterViewHolder(view);
    }
}
