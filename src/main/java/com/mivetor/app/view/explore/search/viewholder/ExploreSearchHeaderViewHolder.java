/*
 * Shows a titled section of recent searches with a clear-all control and a nested RecyclerView.
 * Each bind builds a fresh ExploreSearchAdapter2 for the nested list, copies the row's items into
 * it and refreshes it. The nested rows get the input listener, while the header keeps the header
 * listener for the clear-all tap.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.search.ExploreSearchActivity;
import com.mivetor.app.view.explore.search.ExploreSearchAdapter2;
import com.mivetor.app.view.explore.search.ExploreSearchHeaderListener;
import com.mivetor.app.view.explore.search.ExploreSearchInputListener;

import app.view.rows2.RecentSearchesRow;
import app.view.rows2.RowItem;

import java.util.ArrayList;

public class ExploreSearchHeaderViewHolder extends BaseViewHolder implements View.OnClickListener {

  @BindView(R.id.title) TextView title;
  @BindView(R.id.clearAll) TextView clearAll;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  public final ExploreSearchHeaderListener listener;
  public final ExploreSearchInputListener adapterListener;

  public ExploreSearchHeaderViewHolder(View view, ExploreSearchHeaderListener listener,
      ExploreSearchInputListener adapterListener) {
    super(view);
    this.listener = listener;
    this.adapterListener = adapterListener;
    // This relies on clearAll already being bound when the constructor reaches this line;
    // otherwise it throws NullPointerException.
    clearAll.setOnClickListener(this);
  }

  @Override public void bind(Object item) {
    RecentSearchesRow row = (RecentSearchesRow) item;
    title.setText(row.titleRes);
    // A new adapter on every bind means no state from a previous row carries over when this holder
    // is recycled.
    ExploreSearchAdapter2 adapter = new ExploreSearchAdapter2(adapterListener);
    recyclerView.setAdapter(adapter);
    ArrayList<RowItem> items = adapter.items;
    // The adapter is new, so clear finds nothing. addAll then copies the references in row.items,
    // so later changes to that list are not seen until the next bind.
    items.clear();
    items.addAll(row.items);
    adapter.notifyDataSetChanged();
  }

  @Override public void onClick(View v) {
    int viewId = v.getId();
    // Only the clearAll view is handled. The listener must be an ExploreSearchActivity for the
    // cast below to succeed, and the tap calls its loadSearchHistory.
    if (viewId == R.id.clearAll) {
      ((ExploreSearchActivity) listener).loadSearchHistory();
    }
  }
}
