/*
 * Shows the curator section header. The item is only cast to BaseRow, and the text is always the
 * program_curator string.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.BaseRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class CuratorHeaderViewHolder extends BaseViewHolder{

    @BindView(R.id.header)
    public TextView header;

    public CuratorHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        BaseRow baseRow = (BaseRow) object;
        // The text is the same for every item and is resolved through the context inherited from
        // BaseViewHolder.
        header.setText(context.getString(R.string.program_curator));
    }
}
