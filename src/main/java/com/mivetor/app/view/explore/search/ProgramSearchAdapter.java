/*
 * Supplies the matching-program rows for recyclerViewPrograms; the activity's showPrograms
 * replaces the items and notifies the adapter. Each row becomes a ProgramNameViewHolder wired to
 * the ProgramShareView listener. Only view type 4 is handled, and any other type throws
 * IllegalStateException.
 */
package com.mivetor.app.view.explore.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.viewholders.ProgramNameViewHolder;

import app.model.ArchivedProgramRow;
import app.model.Row;

import java.util.ArrayList;

public final class ProgramSearchAdapter extends RecyclerView.Adapter {

	public final ArrayList items = new ArrayList<>();
	public final ProgramShareView listener;

	public ProgramSearchAdapter(ProgramShareView listener) {
		this.listener = listener;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// Items are cast to ArchivedProgramRow here and to Row in onBindViewHolder; the
		// getLayoutResId value selects the view type.
		return ((ArchivedProgramRow) items.get(position)).getLayoutResId();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		switch (viewType) {
			case 4: {
				return new ProgramNameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.program_item_name_viewholder, viewGroup, false), this.listener);
			}
			default:
				throw new IllegalStateException();
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		((BaseViewHolder) viewHolder).bind((Row) items.get(position));
	}

}
