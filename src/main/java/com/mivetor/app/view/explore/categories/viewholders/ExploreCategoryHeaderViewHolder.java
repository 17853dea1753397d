/*
 * Header row that writes a CountItem's count into its one TextView; the holder sets no listener.
 */
package com.mivetor.app.view.explore.categories.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import mivetor.view.items.CountItem;

public class ExploreCategoryHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_categories) TextView title;

    public ExploreCategoryHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override public final void bindItem(Object item) {
        CountItem countItem = (CountItem) item;
        title.setText(countItem.count);
    }
}
