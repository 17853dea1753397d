/*
 * Shows one member row in the company members list. bind takes a NameRow and shows its subtitle as
 * a Glide-loaded image, or initials built from sortKey when subtitle is empty; sortKey is also
 * shown as the name. The constructor binds the views and makes the whole row clickable. A click
 * passes the row's title to showMemberOptions, which requires the listener to be a
 * CompanyMembersActivity.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.view.rows.NameRow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.companymembers.CompanyMembersActivity;
import com.mivetor.app.view.companymembers.CompanyMembersItemListener;
import com.makeramen.roundedimageview.RoundedImageView;

import util.GroupUtils;

public class CompanyMemberViewHolder
        extends BaseViewHolder implements View.OnClickListener {

    public final CompanyMembersItemListener listener;
    /**
     * Holds the item from the last bind call, and onClick reads its title, so bind must run before
     * a click is handled.
     */
    public NameRow member;

    @BindView(R.id.circleImageProfile)
    public RoundedImageView memberImage;
    @BindView(R.id.emptyUserImageText)
    public TextView emptyUserImageText;
    @BindView(R.id.memberName)
    public TextView memberName;

    public CompanyMemberViewHolder(final View itemView, CompanyMembersItemListener listener) {
        super(itemView);
        this.listener = listener;
        butterknife.ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void bind(Object object) {
        member = (NameRow) object;
        // Exactly one of the image and the initials label ends up visible, so a recycled row never
        // keeps the previous item's state.
        if (TextUtils.isEmpty(member.subtitle)) {
            memberImage.setVisibility(View.GONE);
            emptyUserImageText.setVisibility(View.VISIBLE);
            String initials = GroupUtils.getInitials(member.sortKey);
            emptyUserImageText.setText(initials);
        } else {
            memberImage.setVisibility(View.VISIBLE);
            emptyUserImageText.setVisibility(View.GONE);
            Glide.with(itemView.getContext())
                    .load(member.subtitle)
                    .into(memberImage);
        }

        // A null or empty sortKey shows the literal "User" as the name, while the initials above
        // are still computed from the raw sortKey.
        String name = TextUtils.isEmpty(member.sortKey) ? "User" : member.sortKey;
        memberName.setText(name);
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException for any other CompanyMembersItemListener
        // implementation.
        String userId = member.title;
        ((CompanyMembersActivity) listener).showMemberOptions(userId);
    }
}
