/*
 * Shows a section title row: bind casts the item to TextRow and writes its text into sectionName.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.rows.TextRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class CompanyMembersHeaderSectionViewHolder
        extends BaseViewHolder {

    @BindView(R.id.sectionName)
    TextView sectionName;

    public CompanyMembersHeaderSectionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object object) {
        // An item that is not a TextRow makes this cast throw ClassCastException.
        TextRow textRow = (TextRow) object;
        sectionName.setText(textRow.text);
    }
}
