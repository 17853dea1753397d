/*
 * Holds a placeholder row for an empty session. Its text view is filled from the layout, and bind
 * changes no view for any entry.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import app.view.entries.BaseEntry;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class EmptySessionViewHolder extends BaseViewHolder {

    @BindView(R.id.journey_empty_text) TextView journeyEmptyText;

    public EmptySessionViewHolder(View v) {
        super(v);
    }

    @Override
    public final void bind(Object bean) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // BaseEntry.
        BaseEntry item = (BaseEntry) bean;
    }
}
