/*
 * Adapter for picking groups to share with, where each ShareRow holds share metadata and a shared
 * flag. Callers fill the public items list directly and must notify the adapter. Each row shows
 * the metadata's company name and a radio button for the shared flag. A click goes to an
 * ActionClickListener carrying this adapter, the code 22 and the metadata.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.main.viewholders.ProgramSelectShareGroupViewHolder;

import java.util.ArrayList;

import app.model.ShareRow;

public final class ProgramShareGroupAdapter extends RecyclerView.Adapter<ProgramSelectShareGroupViewHolder> {

    public final ArrayList<ShareRow> items = new ArrayList<>();
    public final ShareSelectGroupDialogFragment.ShareGroupMarker listener;

    public ProgramShareGroupAdapter(ActionDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public final ProgramSelectShareGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program_share_select_group, viewGroup, false);
        ProgramSelectShareGroupViewHolder holder = new ProgramSelectShareGroupViewHolder(view);
        // Fields are bound once per created holder, not on every bind.
        ButterKnife.bind(holder, view);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ProgramSelectShareGroupViewHolder programShareSelectGroupViewHolder,
                   int i) {
        final ProgramShareMetadata group = items.get(i).metadata;
        programShareSelectGroupViewHolder.groupName.setText(group.getCompanyName());
        // The handler is rebuilt on each bind so a recycled row carries its own metadata.
        programShareSelectGroupViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 22, group));
        // The checked state is set on every bind so a recycled row never shows another row's
        // selection.
        programShareSelectGroupViewHolder.radioButton.setChecked(items.get(i).shared);
    }
}
