/*
 * After each layout pass, this manager copies the header's on-screen positions into the shared
 * SessionToolbarHelper and asks it to redraw the toolbar. It does this only when the first item is
 * showing and is a HeaderViewHolder. The session number and title TextViews are found once and
 * then cached in fields, so later layouts reuse them without searching the view tree again.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.session.viewholders.HeaderViewHolder;

public final class HeaderLayoutManager extends LinearLayoutManager {
    public final SessionToolbarHelper helper;
    public final RecyclerView recyclerView;
    public TextView sessionNumberView;
    public TextView sessionTitleView;

    public HeaderLayoutManager(SessionToolbarHelper sessionToolbarHelper, RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.helper = sessionToolbarHelper;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Position 0 must be visible, or its holder may be recycled and give no usable positions;
        // once the header scrolls off, this step is skipped.
        if (findFirstVisibleItemPosition() == 0) {
            RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForLayoutPosition(0);
            if (holder instanceof HeaderViewHolder) {
                View view = holder.itemView;
                // The lookup runs again only while either cached view is still null.
                if (this.sessionNumberView == null || this.sessionTitleView == null) {
                    this.sessionNumberView = (TextView) view.findViewById(R.id.initialSessionNumber);
                    this.sessionTitleView = (TextView) view.findViewById(R.id.initialSessionTitle);
                }
                SessionToolbarHelper sessionToolbarHelper = this.helper;
                // getY is the view's top plus its translation, measured within its parent, so the
                // helper gets positions relative to the header item.
                sessionToolbarHelper.headerHeight = this.sessionNumberView.getY();
                this.helper.titleOffset = this.sessionTitleView.getY();
                SessionToolbarHelper.updateToolbarOnScroll(this.helper, this.recyclerView);
            }
        }
    }
}
