/*
 * Shows the program curator row. bind takes a CuratorItem and shows its imageUrl through Glide, or
 * initials from its name when imageUrl is empty, then fills in the name and title labels. The
 * constructor binds the views before it stores the listener and makes the row clickable. A click
 * passes the bound curator's anonymous flag to toggleAnonymity, which requires the listener to be
 * a CompanyMembersActivity.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.view.rows.CuratorItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.companymembers.CompanyMembersActivity;
import com.mivetor.app.view.companymembers.CompanyMembersItemListener;
import com.makeramen.roundedimageview.RoundedImageView;

import util.GroupUtils;

public class CuratorChatViewHolder extends BaseViewHolder implements View.OnClickListener {

    public final CompanyMembersItemListener listener;
    /**
     * The item from the latest bind. onClick reads its anonymous flag, so a click must come after
     * a bind.
     */
    public CuratorItem curator;

    @BindView(R.id.curatorImage)
    public RoundedImageView curatorImage;
    @BindView(R.id.emptyUserImageText)
    public TextView emptyUserImageText;
    @BindView(R.id.curatorName) public TextView curatorName;
    @BindView(R.id.curatorTitle) public TextView curatorTitle;

    public CuratorChatViewHolder(final View itemView, CompanyMembersItemListener listener) {
        super(itemView);
        butterknife.ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        CuratorItem curatorItem = (CuratorItem) object;
        this.curator = curatorItem;
        // Only one of the image and the initials label stays visible, which clears whatever state
        // a recycled row had for its previous item.
        if(TextUtils.isEmpty(curatorItem.imageUrl)) {
            curatorImage.setVisibility(View.GONE);
            emptyUserImageText.setVisibility(View.VISIBLE);
            String initials = GroupUtils.getInitials(curatorItem.name);
            emptyUserImageText.setText(initials);
        } else {
            curatorImage.setVisibility(View.VISIBLE);
            emptyUserImageText.setVisibility(View.GONE);
            Glide.with(itemView.getContext())
                    .load(curatorItem.imageUrl)
                    .into(curatorImage);
        }

        // Name and title are shown as given, with no fallback text, so empty values leave blank
        // labels.
        curatorName.setText(curatorItem.name);
        curatorTitle.setText(curatorItem.title);
    }

    @Override
    public final void onClick(View view) {
        // The current flag value is passed unchanged; what happens with it is decided by the
        // activity's toggleAnonymity.
        boolean anonymity = curator.anonymous;
        ((CompanyMembersActivity) listener).toggleAnonymity(anonymity);
    }
}
