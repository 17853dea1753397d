/*
 * Renders the fixed explore-more row. bind ignores its row, sets the header text and makes the
 * whole layout open the full group list through the listener.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.RightDrawerListener;
import com.mivetor.app.view.misc.ThemedLinearLayout;

import app.model.Row;

public class HomeExploreMoreViewHolder extends BaseViewHolder<Row> {
    @BindView(R.id.textHeader) TextView textHeader;
    @BindView(R.id.viewMoreLayout) ThemedLinearLayout viewMoreLayout;

    public final RightDrawerListener listener;

    public HomeExploreMoreViewHolder(View itemView, RightDrawerListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public final void bind(Row data) {
        textHeader.setText(R.string.explore_more);
        // The listener is cast to HomeFragment only when clicked, so any other RightDrawerListener
        // fails at that point with ClassCastException.
        viewMoreLayout.setOnClickListener(v -> ((com.mivetor.app.view.home.fragments.HomeFragment) listener).showViewAllGroups());
    }
}
