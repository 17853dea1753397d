/*
 * Holds the text and icon views of one option row, bound from the row view when the holder is
 * created.
 */
package com.mivetor.app.view.dialogs.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text) public TextView optionText;
    @BindView(R.id.icon) public ImageView optionIcon;

    public OptionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
