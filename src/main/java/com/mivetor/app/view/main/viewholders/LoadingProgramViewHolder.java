package com.mivetor.app.view.main.viewholders;

import android.view.View;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

/**
 * Loading placeholder holder for the given item view.
 */
public class LoadingProgramViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {
    protected LoadingProgramViewHolder(View itemView) {
        super(itemView);
    }
}
