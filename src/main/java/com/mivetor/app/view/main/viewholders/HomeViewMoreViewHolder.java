/*
 * Turns an ActionRow into a clickable view-more row. Clicks go to an ActionClickListener that
 * receives this holder and the row.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.main.RightDrawerListener;

import app.model.ActionRow;
import app.model.Row;

public class HomeViewMoreViewHolder extends BaseViewHolder<Row> {
    public static final int VIEW_TYPE = 0;

    public static final int defaultIndex = 0;

    @BindView(R.id.viewMoreLayout) LinearLayout viewMoreLayout;

    public final RightDrawerListener listener;

    public HomeViewMoreViewHolder(View itemView, RightDrawerListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public final void bind(Row data) {

        ActionRow ac = (ActionRow) data;
        // Each bind replaces the previous listener, so a recycled row never acts on an earlier
        // ActionRow.
        viewMoreLayout.setOnClickListener(new ActionClickListener(this, 27, ac));

    }
}
