/*
 * Row that shares the category layout and shows the "all" filter string, checked from a
 * SeparatorItem's selected flag.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.CheckBox;

import app.ui.listener.CheckedChangeHandler;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.categories.ExploreAllListener;

import mivetor.view.items.SeparatorItem;

public class ExploreAllViewHolder extends BaseViewHolder {

    @BindView(R.id.courseCategory) CheckBox courseCategory;
    public final ExploreAllListener listener;

    public ExploreAllViewHolder(View itemView, ExploreAllListener listener) {
        super(itemView); this.listener = listener;
    }

    @Override public final void bindItem(Object item) {
        final SeparatorItem separatorItem = (SeparatorItem) item;
        courseCategory.setText(R.string.program_filter_all);
        // The listener is cleared before setChecked so that restoring state on a recycled row does
        // not fire the previous item's handler. It is then reattached with handler code 1.
        courseCategory.setOnCheckedChangeListener(null);
        courseCategory.setChecked(separatorItem.selected);
        courseCategory.setOnCheckedChangeListener(new CheckedChangeHandler(1, this));
    }
}
