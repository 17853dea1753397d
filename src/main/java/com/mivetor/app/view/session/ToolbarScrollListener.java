/*
 * On every scroll of the list, this listener marks the list as loaded in the shared
 * SessionToolbarHelper and asks it to recompute the toolbar from the current scroll state.
 */
package com.mivetor.app.view.session;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarScrollListener extends RecyclerView.OnScrollListener {
    public final SessionToolbarHelper toolbarHelper;

    public ToolbarScrollListener(SessionToolbarHelper sessionToolbarHelper) {
        this.toolbarHelper = sessionToolbarHelper;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        SessionToolbarHelper sessionToolbarHelper = this.toolbarHelper;
        // The flag is set before the update on every scroll, so the helper's update already sees
        // it on the first scroll.
        sessionToolbarHelper.listLoaded = true;
        SessionToolbarHelper.updateToolbarOnScroll(sessionToolbarHelper, recyclerView);
    }
}
