/*
 * Supplies the rows of the search list (recyclerViewSearch); the activity's showGroups2 replaces
 * the public items list and notifies the adapter. Each row's getLayoutResId value is used as its
 * view type: 0 gives the header holder, 3 the category-header holder and 4 the category holder,
 * and any other value throws IllegalStateException. Binding hands each RowItem to its holder
 * through BaseViewHolder.bind.
 */
package com.mivetor.app.view.explore.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.search.viewholder.ExploreSearchCategoryViewHolder;
import com.mivetor.app.view.explore.search.viewholder.ExploreSearchHeaderViewHolder;

import notification.binding.NotificationViewHolder;
import app.view.rows2.RowItem;

import java.util.ArrayList;

public final class ExploreSearchAdapter extends RecyclerView.Adapter {
	/**
	 * A raw list that the owner mutates directly; a notify call must follow each change.
	 */
	public final ArrayList items = new ArrayList<>();
	public final ExploreSearchHeaderListener headerListener;
	public final ExploreSearchInputListener inputListener;
	public final ExploreSearchCategoryListener categoryListener;

	public ExploreSearchAdapter(
			ExploreSearchHeaderListener headerListener,
			ExploreSearchInputListener inputListener,
			ExploreSearchCategoryListener categoryListener) {
		this.headerListener = headerListener;
		this.inputListener = inputListener;
		this.categoryListener = categoryListener;
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	@Override
	public final int getItemViewType(int position) {
		// Any item that is not a RowItem throws ClassCastException here.
		return ((RowItem) items.get(position)).getLayoutResId();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		switch (viewType) {
			case 0: {
				// The header holder receives both the header listener and the input listener.
				return new ExploreSearchHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_explore_search_header, viewGroup, false), headerListener, inputListener);
			}
			case 3: {
				return new NotificationViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_explore_search_category_header, viewGroup, false), 2, 0);
			}
			case 4: {
				return new ExploreSearchCategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_explore_search_category, viewGroup, false), categoryListener);
			}
			default:
				throw new IllegalStateException();
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		((BaseViewHolder) viewHolder).bind((RowItem) items.get(position));
	}

}
