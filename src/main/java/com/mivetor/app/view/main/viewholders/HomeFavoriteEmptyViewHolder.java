/*
 * Shows the empty-favorites placeholder, whose view-all link opens the explore screen through the
 * listener.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.RightDrawerListener;

import app.model.Row;

public class HomeFavoriteEmptyViewHolder extends BaseViewHolder<Row> {
    public static final int defaultIndex = 0;

    @BindView(R.id.viewAllPrograms) TextView viewAllPrograms;

    public HomeFavoriteEmptyViewHolder(View itemView, RightDrawerListener listener) {
        super(itemView);

        // The handler is set once here rather than in bind, since the row carries no data; the
        // cast to HomeFragment runs on each click.
        viewAllPrograms.setOnClickListener(v -> ((com.mivetor.app.view.home.fragments.HomeFragment) listener).showExploreAll());
    }

    @Override
    public final void bind(Row data) {
    }
}
