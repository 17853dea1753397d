/*
 * Program search list with workspace headers that stay pinned at the top. It adds a header row
 * type to the base program adapter and answers PinnedHeaderDecoration's questions. Each row's
 * header id is the position of the nearest header at or above it, so the decoration's header cache
 * is cleared whenever the items change.
 */
package com.mivetor.app.view.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.home.fragments.ProgramSearchAdapter;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.search.viewholders.SearchWorkspaceHeaderViewHolder;


import app.model.Row;

import app.sticky.PinnedHeaderDecoration;
import app.sticky.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

public final class SearchWorkspaceAdapter extends ProgramSearchAdapter implements StickyHeaderAdapter {

    /**
     * Assigned by the fragment after construction, so it can be null on the first setItems.
     */
    public PinnedHeaderDecoration decoration;

    @Override
    public final void setItems(List<Row> items) {
        PinnedHeaderDecoration decoration = this.decoration;
        if (decoration != null) {
            // Header ids are positions, so cached headers from the old list would be shown over
            // the wrong rows if they were kept.
            decoration.headerCache.clear();
        }

        super.setItems(items);
    }

    // 25 is the view type of the workspace header rows
    @Override
    public final BaseViewHolder<Row> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 25) {
            return new SearchWorkspaceHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_workspace_header, parent, false));
        }

        // Every other view type is created by the base program adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_workspace_header, parent, false);
        return new SearchWorkspaceHeaderViewHolder(view);
    }

    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchWorkspaceHeaderViewHolder h = (SearchWorkspaceHeaderViewHolder) holder;
        ArrayList items = this.visibleItems;
        // Binds only when the row at this position is a header; otherwise the holder keeps its old
        // content.
        if (((Row) items.get(position)).getLayoutResId() == 25) {
            h.bind((Row) items.get(position));
        }
    }

    @Override
    public final long getHeaderId(int index) {
        // Stays -1 when no header is at or above the index.
        long headerId = -1;

        // Walks upward to the nearest header. For row types [25, a, b, 25, c], index 2 gives 0,
        // index 4 gives 3, and index 3 gives 3 because the header counts as its own group.
        for(int i=index; i>=0; i--) {
            if(visibleItems.get(i).getLayoutResId() == 25) {
                headerId =  i;
                break;
            }
        }
        return headerId;
    }

    public SearchWorkspaceAdapter(ProgramShareView view, SearchProgramCallbacks callbacks) {
        super(view, callbacks);
    }
}
