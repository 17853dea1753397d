/*
 * Holds the load-more row. bind only casts the item to BaseRow, so the row shows whatever its
 * layout defines, and this class does not change loadMore.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.BaseRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class CompanyMembersLoadMoreViewHolder
        extends BaseViewHolder {

    @BindView(R.id.loadMore)
    TextView loadMore;

    public CompanyMembersLoadMoreViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        // The cast still throws for an item that is not a BaseRow.
        BaseRow baseRow = (BaseRow) object;
    }
}
