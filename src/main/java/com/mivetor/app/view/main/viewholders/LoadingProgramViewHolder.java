package com.mivetor.app.view.main.viewholders;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

/**
 * Loading placeholder holder built with no item view.
 */
public class LoadingProgramViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {
    protected LoadingProgramViewHolder() {
        super(null);
    }
}
