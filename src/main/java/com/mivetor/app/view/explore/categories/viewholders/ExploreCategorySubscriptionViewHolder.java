/*
 * Subscription row that labels its checkbox with a LinkItem's url and checks it from the item's
 * selected flag. Changes are handed to a FilterCheckedChangeHandler that holds this holder, code 0
 * and the bound item.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import app.ui.listener.FilterCheckedChangeHandler;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.categories.ExploreSubscriptionListener;

import mivetor.view.items.LinkItem;

public class ExploreCategorySubscriptionViewHolder extends BaseViewHolder {

    @BindView(R.id.courseCategory) CheckBox courseCategory;
    public final ExploreSubscriptionListener listener;

    public ExploreCategorySubscriptionViewHolder(View itemView, ExploreSubscriptionListener listener) {
        super(itemView); this.listener = listener;
    }

    @Override public final void bindItem(Object item) {
        final LinkItem linkItem = (LinkItem) item;
        courseCategory.setText(linkItem.url);
        // The old handler is removed first so that setChecked on a recycled row does not report a
        // change for the item this holder showed before.
        courseCategory.setOnCheckedChangeListener(null);
        courseCategory.setChecked(linkItem.selected);
        courseCategory.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 0, linkItem));
    }
}
