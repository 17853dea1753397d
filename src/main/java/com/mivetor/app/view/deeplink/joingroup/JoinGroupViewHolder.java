/*
 * Row holder for one subscription item. bind stores the item and fills the image and name. A tap
 * on startProgram submits the stored item's code to the fragment behind the click handler.
 */
package com.mivetor.app.view.deeplink.joingroup;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.deeplink.AccessCodePresenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

class JoinGroupViewHolder extends BaseViewHolder<AccessCodePresenter.SubscriptionItem> implements View.OnClickListener {
    @BindView(R.id.courseImage)
    RoundedImageView courseImage;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.startProgram)
    TextView startProgram;

    public final ActionDispatcher clickHandler;
    /**
     * Set only by bind, so it is null until the first bind, and onClick does nothing while it is
     * null.
     */
    public AccessCodePresenter.SubscriptionItem currentItem;

    public JoinGroupViewHolder(View itemView, ActionDispatcher clickHandler) {
        super(itemView);
        this.clickHandler = clickHandler;
        // startProgram must already be non-null when the super constructor returns, or this line
        // throws.
        startProgram.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (clickHandler != null && currentItem != null) {
            JoinGroupListener joinGroupListener = (JoinGroupListener) clickHandler.target;
            // The listener must really be a DeeplinkJoinGroupFragment; any other JoinGroupListener
            // makes this cast throw ClassCastException.
            DeeplinkJoinGroupFragment deeplinkJoinGroupFragment = (DeeplinkJoinGroupFragment) joinGroupListener;
            deeplinkJoinGroupFragment.submitCode(currentItem.itemCode);
        }

    }

    @Override
    public final void bind(AccessCodePresenter.SubscriptionItem item) {
        // The item is kept for onClick, so a recycled row submits the code of whatever item it was
        // last bound to. The image comes from item.itemName through Glide, with light_gray shown
        // until it loads.
        currentItem = item;
        ((RequestBuilder) Glide.with(context).load(item.itemName).placeholder(R.color.light_gray))
                .into(courseImage);
        courseName.setText(item.itemId);
    }
}
