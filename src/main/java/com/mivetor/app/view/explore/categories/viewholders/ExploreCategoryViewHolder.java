/*
 * Category row that labels its checkbox with a TitledItem's subtitle and checks it from the item's
 * selected flag. Changes go to a FilterCheckedChangeHandler holding this holder, code 1 and the
 * bound item.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import app.ui.listener.FilterCheckedChangeHandler;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.categories.ExploreCategoryListener;

import mivetor.view.items.TitledItem;

public class ExploreCategoryViewHolder extends BaseViewHolder {

    @BindView(R.id.courseCategory) CheckBox courseCategory;
    public final ExploreCategoryListener listener;

    public ExploreCategoryViewHolder(View itemView, ExploreCategoryListener listener) {
        super(itemView); this.listener = listener;
    }

    @Override public final void bindItem(Object item) {
        final TitledItem titledItem = (TitledItem) item;
        courseCategory.setText(titledItem.subtitle);
        // Removing the listener before setChecked keeps the restored state of a recycled row from
        // reaching the handler built for its previous item.
        courseCategory.setOnCheckedChangeListener(null);
        courseCategory.setChecked(titledItem.selected);
        courseCategory.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 1, titledItem));
    }
}
