/*
 * Row holder for a program difficulty, with one text view assigned by ButterKnife binding.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

class ProgramDifficultyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView text;

    public ProgramDifficultyViewHolder(View itemView) {
        super(itemView);
    }
}
