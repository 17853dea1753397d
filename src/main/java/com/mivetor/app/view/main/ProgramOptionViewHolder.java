/*
 * Holds one program option row and binds its text and icon views at construction, so an adapter
 * can fill them directly. The row view must contain R.id.text and R.id.icon, or binding throws.
 */
package com.mivetor.app.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;

public class ProgramOptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text)
    public TextView optionText;
    @BindView(R.id.icon)
    public ImageView optionIcon;

    public ProgramOptionViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

}
