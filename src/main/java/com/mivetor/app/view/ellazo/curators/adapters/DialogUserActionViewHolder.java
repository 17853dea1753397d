/*
 * Row holder for the action-type list, with a title, a second text, an image and a lock image, all
 * assigned by ButterKnife binding; its view type decides how a tap is handled.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

class DialogUserActionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text_new)
    TextView textNew;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.locked_img)
    ImageView lockedImage;

    public DialogUserActionViewHolder(View itemView) {
        super(itemView);
    }
}
