/*
 * Holds one option row for a RecyclerView; ButterKnife.bind fills its TextView from R.id.text when
 * the holder is constructed.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;

public class ActionOptionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    public TextView optionText;
    public ActionOptionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
