/*
 * Declares a RecyclerView row holder with a TextView field annotated for R.id.text; its
 * constructor only passes the row view to RecyclerView.ViewHolder.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

class DialogInteractionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView text;

    public DialogInteractionViewHolder(View itemView) {
        super(itemView);
    }
}
