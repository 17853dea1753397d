/*
 * Shows a rank section title: bind casts the item to ValueRow and formats
 * company_members_completion with its value.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.ValueRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class MembersSectionRankViewHolder
        extends BaseViewHolder {

    @BindView(R.id.sectionName)
    public TextView sectionName;

    public MembersSectionRankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        ValueRow value = (ValueRow) object;
        // value.value is passed as the format argument, so its type must fit the placeholder in
        // the string resource.
        sectionName.setText(context.getString(R.string.company_members_completion, value.value));
    }
}
