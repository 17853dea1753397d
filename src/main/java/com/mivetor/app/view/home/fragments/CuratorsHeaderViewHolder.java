/*
 * Header item holder for the curators list whose title view is bound by ButterKnife; binding an
 * item only casts it to StaticRow.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.TextView;

import app.model.StaticRow;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

public class CuratorsHeaderViewHolder extends BaseViewHolder {
    @BindView(R.id.curators_title)
    TextView titleText;

    public CuratorsHeaderViewHolder(View inflate) {
        super(inflate);
    }

    @Override
    public final void bindItem(Object obj) {
        StaticRow row = (StaticRow) obj;
    }
}
