/*
 * Shows a section header row whose text comes from a CounterItem's position field.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.items.CounterItem;

public class HeaderShareViewHolder extends BaseViewHolder {

    @BindView(R.id.journeyTeamHeaderText)
    TextView header;

    public HeaderShareViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindItem(Object obj) {
        // The header row's item must be a CounterItem, or the cast throws.
        CounterItem item = (CounterItem) obj;
        header.setText(item.position);
    }
}
