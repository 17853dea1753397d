/*
 * RecyclerView adapter for the curators list. It asks each row for its view type, inflates a
 * header or email holder for that type, and hands the row to the holder to bind. Both kinds of
 * holder get the same ProgramMarker passed in at construction.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.StaticRow;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import android.view.LayoutInflater;

import java.util.ArrayList;

public final class CuratorsAdapter extends RecyclerView.Adapter {
    public final ArrayList<StaticRow> items = new ArrayList<>();
    public final ProgramMarker listener;

    public CuratorsAdapter(ProgramMarker programMarker) {
        this.listener = programMarker;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row's hashCode widened to long, so it follows whatever hashCode the row
        // class defines.
        return (long) this.items.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's getLayoutResId value is the view type, so only rows returning 2 or 3 can be
        // shown.
        return this.items.get(position).getLayoutResId();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bindItem((StaticRow) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ProgramMarker programMarker = this.listener;
        if (viewType == 2) {
            return new ManageCuratorsHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manage_curators_header_item, viewGroup, false), programMarker);
        } else if (viewType == 3) {
            return new ManageCuratorsEmailViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manage_curators_email_item, viewGroup, false), programMarker);
        } else {
            // Any other view type, for example a row returning 0, throws here when its holder is
            // created.
            throw new IllegalStateException();
        }
    }
}
