/*
 * Row with one checkbox labelled with the "all" filter string, whose checked state comes from a
 * FooterItem's selected flag.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import com.mivetor.app.view.explore.categories.AllSubscriptionsListener;
import app.ui.listener.CheckedChangeHandler;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import mivetor.view.items.FooterItem;

public class ExploreAllSubscriptionsViewHolder extends BaseViewHolder {

    @BindView(R.id.courseCategorySubscription) CheckBox courseCategory;
    public final AllSubscriptionsListener listener;

    public ExploreAllSubscriptionsViewHolder(View itemView, AllSubscriptionsListener listener) {
        super(itemView); this.listener = listener;
    }

    @Override public final void bindItem(Object item) {
        final FooterItem footerItem = (FooterItem) item;
        courseCategory.setText(R.string.program_filter_all);
        // Detaching the listener before setChecked stops this programmatic change from firing the
        // handler left from a previously bound item. A fresh handler for this holder is attached
        // only afterwards.
        courseCategory.setOnCheckedChangeListener(null);
        courseCategory.setChecked(footerItem.selected);
        courseCategory.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
    }
}
