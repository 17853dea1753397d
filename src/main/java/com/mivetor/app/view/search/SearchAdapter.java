/*
 * Shows the recent-search list. Each ContentItem picks its own row kind through getLayoutResId,
 * and that value is passed straight through as the view type. Four kinds of row are possible: a
 * title, a recent text, no results and no history. Only recent-text rows send clicks back to the
 * SearchView2 listener.
 */
package com.mivetor.app.view.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.search.viewholders.LastTextViewHolder;
import com.mivetor.app.view.search.viewholders.LastTitleViewHolder;
import com.mivetor.app.view.search.viewholders.NoHistoryViewHolder;
import com.mivetor.app.view.search.viewholders.NoResultsViewHolder;


import content.items.ContentItem;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter {

    /**
     * The items are exposed and changed by outside code; the adapter itself only reads them, so it
     * must be notified whenever this list changes.
     */
    public final ArrayList<ContentItem> items = new ArrayList<>();
    public final SearchView2 listener;

    public SearchAdapter(SearchView2 listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here must be one of 0, 1, 8 or 9, because onCreateViewHolder throws
        // for any other view type.
        return items.get(position).getLayoutResId();
    }

    /**
     * Every holder made below is a BaseViewHolder, so the cast holds for every type that
     * onCreateViewHolder accepts.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        SearchView2 listener = this.listener;
        BaseViewHolder<ContentItem> holder;

        if (i == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_last_title, parent, false);
            holder = new LastTitleViewHolder(v, listener);
        } else if (i == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_last_text, parent, false);
            holder = new LastTextViewHolder(v);

            // Only recent-text rows get a click listener. The click goes to the SearchView2
            // listener through ActionClickListener with action code 5.
            v.setOnClickListener(new ActionClickListener(holder, 5, listener));
        } else if (i == 8) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_no_result, parent, false);
            holder = new NoResultsViewHolder(v);
        } else if (i == 9) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_no_history, parent, false);
            holder = new NoHistoryViewHolder(v);
        } else {
            // Any other code from getLayoutResId fails here when the row is first created, not
            // when it is bound.
            throw new IllegalArgumentException("Illegal viewType in SearchAdapter");
        }
        return holder;
    }
}
