/*
 * Shows the rank header: bind casts the item to CountRow and sets the header to the
 * group_members_rank_plurals text for its count.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.CountRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class MembersHeaderRankViewHolder
        extends BaseViewHolder {

    @BindView(R.id.header)
    public TextView header;

    public MembersHeaderRankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        CountRow countRow = (CountRow) object;
        // count both selects the plural form and fills the placeholder; for example, count 1 picks
        // the locale's form for one and shows 1.
        header.setText(context.getResources().getQuantityString(R.plurals.group_members_rank_plurals, countRow.count, countRow.count));
    }


}
