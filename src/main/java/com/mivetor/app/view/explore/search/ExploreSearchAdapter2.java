/*
 * Shows a flat list of row items in a RecyclerView, using each item's layout resource id as its
 * view type and giving every created holder the same input listener. Callers fill the public items
 * list and then call a notify method. Binding casts each holder to BaseViewHolder and passes it
 * the item at that position.
 */
package com.mivetor.app.view.explore.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.search.viewholder.ExploreSearchViewHolder;

import app.view.rows2.RowItem;


import java.util.ArrayList;

public final class ExploreSearchAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Callers own and change this list, and must call a notify method afterwards; positions index
   * straight into it.
   */
  public final ArrayList<RowItem> items = new ArrayList<>();
  public final ExploreSearchInputListener listener;

  public ExploreSearchAdapter2(ExploreSearchInputListener listener) {
    this.listener = listener;
  }

  @Override public final int getItemCount() {
    return items.size();
  }

  @Override public final int getItemViewType(int position) {
    return items.get(position).getLayoutResId();
  }

  /**
   * Every holder this adapter creates must extend BaseViewHolder, or this cast fails.
   */
  @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bind(items.get(position));
  }

  @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view type is the layout resource id from getItemViewType. Only the value 2 creates a
    // holder, so an item that reports any other id makes this throw IllegalStateException.
    switch (viewType) {
      case 2:
        return new ExploreSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_explore_search, parent, false), listener);
      default:
        throw new IllegalStateException();
    }
  }
}
