/*
 * Shows one message row in the journey list, taking its text from the string resource whose id is
 * the LabelEntry's index.
 */
package com.mivetor.app.view.journey.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.view.entries.LabelEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class EmptyJourneyViewHolder extends BaseViewHolder {

    @BindView(R.id.journey_empty_text) TextView journeyEmptyText;

    public EmptyJourneyViewHolder(View v) {
        super(v);
    }

    @Override
    public final void bind(Object bean) {
        LabelEntry item = (LabelEntry) bean;
        // If label is null or empty, the resource is shown as it is. Otherwise label fills the
        // resource's format argument, so the resource needs a placeholder in that case.
        journeyEmptyText.setText(TextUtils.isEmpty(item.label) ?
                context.getString(item.index) : context.getString(item.index, item.label));
    }
}
