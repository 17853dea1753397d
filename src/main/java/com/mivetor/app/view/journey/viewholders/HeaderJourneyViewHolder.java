/*
 * Renders the full-width summary header of the journey list from a JourneyEntry. It shows
 * contributor and share counts with labels that follow the plural rules, plus a filter control
 * whose icon tells whether a filter is active. Taps on the filter go to an ActionClickListener
 * built with this holder, code 20 and the shared JourneyCallbacks. The last bound entry stays in
 * the public item field after bind.
 */
package com.mivetor.app.view.journey.viewholders;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.ViewAnimations;
import app.view.entries.JourneyEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.journey.JourneyCallbacks;
import com.mivetor.app.view.journey.JourneyFilter;

public class HeaderJourneyViewHolder extends BaseViewHolder {

    public static final int DEFAULT_FLAG = 0;
    @BindView(R.id.contributors)         TextView contributors;
    @BindView(R.id.numOfContributors)    TextView numOfContributors;
    @BindView(R.id.shares)               TextView shares;
    @BindView(R.id.numOfShares)          TextView numOfShares;
    @BindView(R.id.separator)            TextView separator;
    @BindView(R.id.journeyFilter)        TextView journeyFilter;

    public JourneyEntry item;

    public HeaderJourneyViewHolder(View v, final JourneyCallbacks callbacks) {
        super(v);
        // The listener is set once here rather than in bind, so the same listener serves every
        // entry this holder is recycled for.
        journeyFilter.setOnClickListener(new ActionClickListener(this, 20, callbacks));

        // The cast assumes the list uses a StaggeredGridLayoutManager and throws
        // ClassCastException otherwise. Full span stretches the header across every column.
        final StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams();
        layoutParams.setFullSpan(true);
    }

    @Override
    public final void bind(Object bean) {
        item = (JourneyEntry) bean;

        // column carries the share count and row the contributor count, and each number gets a
        // trailing space. For example, with row 3 the count view shows "3 ", and the label uses
        // the plural form for 3, with 3 also passed as its format argument.
        numOfShares.setText(String.valueOf(item.column) + " ");
        numOfContributors.setText(String.valueOf(item.row) + " ");
        contributors.setText(context.getResources()
                .getQuantityString(R.plurals.people, item.row, item.row));
        shares.setText(context.getResources()
                .getQuantityString(R.plurals.journey_post_shares, item.column, item.column));

        final Resources res = context.getResources();
        // Any filter other than JourneyFilter.NONE picks the enabled icon.
        final Drawable drawable = res.getDrawable((item.journey != JourneyFilter.NONE) ?
                R.drawable.ic_filter_enabled :
                R.drawable.ic_filter_disabled);
        // The icon sits at the start edge: on the left in left-to-right layouts and on the right
        // in right-to-left ones.
        journeyFilter.setCompoundDrawablesWithIntrinsicBounds(
                ViewAnimations.isLayoutRtl(journeyFilter) ? null : drawable,
                null,
                ViewAnimations.isLayoutRtl(journeyFilter) ? drawable : null,
                null);
    }
}
