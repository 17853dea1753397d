/*
 * Tells the content fragment's scroll listener when a user begins dragging its list, once per drag
 * start rather than per scroll step.
 */
package com.mivetor.app.view.search;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchContentScrollListener extends RecyclerView.OnScrollListener {
    public final SearchContentFragment fragment;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 1: the user started dragging the list.
        if (i == 1) {
            // Reads the fragment's field at call time, so it must be set before the first drag.
            this.fragment.scrollListener.onSearchScrolled();
        }
    }

    public SearchContentScrollListener(SearchContentFragment fragment2) {
        this.fragment = fragment2;
    }
}
