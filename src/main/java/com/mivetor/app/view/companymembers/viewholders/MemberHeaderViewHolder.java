/*
 * Shows the members count header from an IndexRow. The index picks either plural count text or a
 * separate limit message.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.IndexRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class MemberHeaderViewHolder
        extends BaseViewHolder {

    @BindView(R.id.header)
    public TextView header;

    public MemberHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        IndexRow indexRow = (IndexRow) object;
        int index = indexRow.index;
        // For example, index 3 selects the group_members_plurals form for 3 and fills in 3, while
        // an index of 500 or more formats group_members_limit with that index.
        if(index < 500) {
            header.setText(context.getResources().getQuantityString(R.plurals.group_members_plurals, index, index));
        } else {
            header.setText(context.getString(R.string.group_members_limit, index));
        }
    }
}
