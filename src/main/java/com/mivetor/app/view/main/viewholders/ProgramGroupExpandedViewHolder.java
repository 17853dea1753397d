/*
 * Extends a program group row with a nested list of its children. The base bind runs first, then
 * the SummaryRow's children go into the one ProgramSearchAdapter built in the constructor.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.home.fragments.ProgramSearchAdapter;
import com.mivetor.app.view.main.ProgramDetailsView;
import com.mivetor.app.view.main.ProgramShareView;

import app.model.Row;
import app.model.SummaryRow;

public class ProgramGroupExpandedViewHolder extends ProgramGroupViewHolder {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    public final ProgramSearchAdapter adapter;

    public ProgramGroupExpandedViewHolder(
            View itemView,
            ProgramDetailsView detailsView,
            ProgramShareView shareView) {
        super(itemView, detailsView);
        adapter = new ProgramSearchAdapter(shareView, null);
    }

    @Override
    public final void bind(Row object) {
        super.bind(object);

        final SummaryRow data = (SummaryRow) object;
        adapter.setItems(data.children);
        // The adapter is set on each bind after setItems, so the list shows this row's children
        // even after recycling.
        recyclerView.setAdapter(adapter);
    }
}
