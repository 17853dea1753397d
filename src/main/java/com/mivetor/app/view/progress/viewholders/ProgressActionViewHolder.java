/*
 * Shows one progress action in a list row and opens its deep link on tap. The constructor makes
 * the holder the click listener for the whole row. bind loads the image with Glide, sets the
 * title, picks a green or coral status circle from completed, and lowers opacity for dimmed items.
 * bind also stores the item, and onClick reads that stored item, so taps before the first bind do
 * nothing.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.progress.MyProgressFragment;
import com.mivetor.app.view.progress.ProgressListener;
import com.makeramen.roundedimageview.RoundedImageView;

import app.item.ProgressActionItem;
import app.item.ViewTypeItem;
import app.util.StringUtils;

public class ProgressActionViewHolder extends BaseViewHolder<ViewTypeItem> implements View.OnClickListener {
    @BindView(R.id.actionImage)
    RoundedImageView actionImage;
    @BindView(R.id.actionTitle)
    TextView actionTitle;
    @BindView(R.id.actionStatus)
    ImageView actionStatus;

    public final ProgressListener progressCallbacks;
    /**
     * Set by bind and null until then; onClick checks for null before using it.
     */
    public ProgressActionItem actionItem;

    public ProgressActionViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView);
        this.progressCallbacks = callbacks;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(ViewTypeItem viewTypeItem) {
        actionItem = (ProgressActionItem) viewTypeItem;
        Glide.with(context)
                .load(actionItem.imageUrl)
                .placeholder(R.drawable.rounded_item_placeholder_image)
                .into(actionImage);

        actionTitle.setText(actionItem.title);
        actionStatus.setBackgroundResource(actionItem.completed ? R.drawable.circle_active_green : R.drawable.coral_circle);

        // Dimmed rows draw at 0.5 alpha and others at 1; both branches set it, so a recycled row
        // never keeps an older alpha.
        final float success = actionItem.dimmed ? 0.5F : 1F;
        itemView.setAlpha(success);
    }

    @Override
    public final void onClick(View v) {
        if (progressCallbacks != null && actionItem != null) {
            String type = actionItem.type;
            String id = actionItem.id;
            String title = actionItem.name;
            String url = actionItem.link;
            // The key joins type and id through StringUtils.join, and the cast below requires the
            // callbacks object to be a MyProgressFragment.
            DeeplinkData data = new DeeplinkData(17, StringUtils.join(type, id), type, id, title, url);
            ((MyProgressFragment) progressCallbacks).listener.openDeeplink(data);
        }
    }
}
