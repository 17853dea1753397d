/*
 * Shows a section header from a ToggleRow: spacing above every header except the first, the
 * uppercased label, and dimming when the row is disabled.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.Row;
import app.model.ToggleRow;

public class ProgramGroupHeaderViewHolder extends BaseViewHolder<Row> {
    @BindView(R.id.space) View space;
    @BindView(R.id.header) TextView header;

    public ProgramGroupHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Row data) {
        ToggleRow row = (ToggleRow) data;

        space.setVisibility(getAdapterPosition() != 0 ?
                View.VISIBLE : View.GONE);

        // toUpperCase uses the default locale; a disabled row is drawn at 0.25 alpha.
        header.setText(row.label.toUpperCase());
        header.setAlpha(row.enabled ? 1f : 0.25f);
    }
}
